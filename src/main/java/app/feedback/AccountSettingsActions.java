/*
 * Finishes a sign-in started from the settings view by reacting to the auth callbacks. Both
 * onError and onTokenReceived launch a job on the IO dispatcher, and each job is handed the shared
 * loadingState. On success it also logs an analytics event, turns TTS off and refreshes the
 * translate view model. It then acts on one of two caller-owned flags, set before sign-in began:
 * it either copies the SDK's current user into the session UI state or navigates to the
 * preferred-languages screen. Whichever flag it acts on is reset to false.
 */
package app.feedback;

import com.zoho.translate.zennonix.Analytics;

import app.auth.login.AuthCallback;
import app.auth.login.AuthManager;

import com.zoho.translate.nav.TranslateAppScreen;

import com.zoho.translate.viewmodels.SettingsUiState;
import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.UserData;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountSettingsActions implements AuthCallback {
    public final CoroutineScope scope;
    public final TranslateScreenViewModel viewModel;
    public final AuthManager authManager;
    /**
     * Invoked with a TranslateAppScreen destination when the language-picker flag is handled.
     */
    public final Function1 onNavigate;
    public final MutableState loadingState;
    public final MutableState isUpdatingUser;
    public final UserSessionViewModel userFlow;
    /**
     * Read and cleared only when isUpdatingUser is false.
     */
    public final MutableState showLanguagePicker;

    public AccountSettingsActions(CoroutineScope scope, TranslateScreenViewModel translateScreenViewModel, AuthManager authManager, Function1 function1, MutableState mutableState, MutableState mutableState2, UserSessionViewModel userSessionViewModel, MutableState mutableState3) {
        this.scope = scope;
        this.viewModel = translateScreenViewModel;
        this.authManager = authManager;
        this.onNavigate = function1;
        this.loadingState = mutableState;
        this.isUpdatingUser = mutableState2;
        this.userFlow = userSessionViewModel;
        this.showLanguagePicker = mutableState3;
    }

    @Override
    public final void onError(IAMErrorCodes iAMErrorCodes) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        AuthErrorJob job = new AuthErrorJob(loadingState, null);
        // The error handling is launched on the dispatcher from Dispatchers.IO and does not block the
        // auth callback.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, job);
    }

    @Override
    public final void onTokenReceived(String str, String str2) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        AuthSuccessJob job = new AuthSuccessJob(loadingState, null);
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, job);
        Analytics.INSTANCE.logEvent("SIGN_IN_ACTION-SETTING_VIEW");
        TranslateScreenViewModel translateScreenViewModel = this.viewModel;
        translateScreenViewModel.setTtsEnabled(false);
        translateScreenViewModel.refresh(true);
        MutableState mutableState = this.isUpdatingUser;
        // isUpdatingUser is checked first. When both flags are true, only the user update runs,
        // and showLanguagePicker stays true for a later callback.
        if ((Boolean) mutableState.getValue()) {
            UserData userData = authManager.getSdk().getCurrentUser();
            if (userData != null) {
                MutableStateFlow uiState = this.userFlow.uiState;
                Object value;
                // Compare-and-set loop: it rereads the current state and retries until no other
                // writer changed it in between. Only the user is replaced; the loader, preferred
                // language and encrypted flag are copied from the value that was read.
                while (!uiState.compareAndSet(value = uiState.getValue(), ((SettingsUiState) value).copy(userData, ((SettingsUiState) value).getShowLoader(), ((SettingsUiState) value).getPreferredLanguage(), ((SettingsUiState) value).getShowEncrypted()))) {}
            }
            // Cleared even when the SDK returned no current user, so the update is not retried on
            // the next token.
            mutableState.setValue(Boolean.FALSE);
        } else {
            MutableState mutableState2 = this.showLanguagePicker;
            if ((Boolean) mutableState2.getValue()) {
                TranslateAppScreen action = TranslateAppScreen.PreferredLanguages;
                this.onNavigate.invoke(action);
                Analytics.INSTANCE.logEvent("PREFERRED_LANGUAGE_ACTION-SETTING_VIEW");
                // Reset after navigating, so a later token callback does not open the language
                // screen again.
                mutableState2.setValue(Boolean.FALSE);
            }
        }
    }

    /**
     * No work is done when the flow starts. Loading state changes only in the two other callbacks.
     */
    @Override
    public final void onInitiated() {
    }
}
