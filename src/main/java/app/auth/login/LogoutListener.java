package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;

import common.LanguageSource;

import app.translate.ReloadAllData;
import app.translate.ResetLoadingFlag;
import app.translate.ResetLoadingState;
import app.translate.UserSessionViewModel;

/**
 * Reacts to SDK logout events by starting coroutines on the session view model's scope.
 */
public final class LogoutListener implements IAMOAuth2SDK.OnLogoutListener {
    public final LanguageSource owner;

    public LogoutListener(LanguageSource languageSource) {
        this.owner = languageSource;
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.OnLogoutListener
    public final void a() {
        UserSessionViewModel vm = (UserSessionViewModel) this.owner.first;
        x9.A_2.x(h3.X_2.j(vm), x9.I_2.c, 0, new ResetLoadingState(vm, null), 2);
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMOAuth2SDK.OnLogoutListener
    public final void b() {
        LanguageSource source = this.owner;
        UserSessionViewModel vm = (UserSessionViewModel) source.first;
        l3.a_2 scope = h3.X_2.j(vm);
        E9.c_2 dispatcher = x9.I_2.c;
        // The three actions start in this order, but the two launches run asynchronously, so the
        // callback in between can run before either one finishes.
        x9.A_2.x(scope, dispatcher, 0, new ReloadAllData(vm, null), 2);
        ((m9.a_2) source.second).invoke();
        x9.A_2.x(h3.X_2.j(vm), dispatcher, 0, new ResetLoadingFlag(vm, null), 2);
    }
}
