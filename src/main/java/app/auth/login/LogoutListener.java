/*
 * Reacts to logout outcomes for the UserSessionViewModel held in the LanguageSource's first
 * element. An error launches only ResetLoadingState. Success launches ReloadAllData, runs the
 * second element as a Function0, and then launches ResetLoadingFlag. Every launch uses the IO
 * dispatcher in the view model's scope.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

import app.language.LanguageSource;

import app.translate.ReloadAllData;
import app.translate.ResetLoadingFlag;
import app.translate.ResetLoadingState;
import app.translate.UserSessionViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LogoutListener implements IAMOAuth2SDK.OnLogoutListener {
    public final LanguageSource owner;

    public LogoutListener(LanguageSource languageSource) {
        this.owner = languageSource;
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.OnLogoutListener
    public final void onLogoutError() {
        UserSessionViewModel vm = (UserSessionViewModel) this.owner.first;
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetLoadingState(vm, null));
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.OnLogoutListener
    public final void onLogoutSuccess() {
        LanguageSource source = this.owner;
        UserSessionViewModel vm = (UserSessionViewModel) source.first;
        CoroutineScope scope = ViewModelKt.getViewModelScope(vm);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // launch returns at once, so the Function0 below runs on the calling thread while
        // ReloadAllData may still be running. Nothing orders the two launched coroutines against
        // each other.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new ReloadAllData(vm, null));
        ((Function0) source.second).invoke();
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), dispatcher, CoroutineStart.DEFAULT, new ResetLoadingFlag(vm, null));
    }
}
