/*
 * Bridges IAMTokenCallback events for login to an AuthCallback, logging each one under "Login". A
 * completed fetch goes to AuthManager.handleToken and then runs the Function0 given at
 * construction. A failure records the error's trace when one exists and then calls onError.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import app.support2.AppConstants;
import app.util.Logger2;

import reporting.ErrorReporter;
import kotlin.jvm.functions.Function0;

public final class LoginTokenCallback extends IAMTokenCallback {
    public final AuthCallback authCallback;
    public final AuthManager owner;
    public final Function0 callback;

    public LoginTokenCallback(AuthCallback authCallback, AuthManager authManager, Function0 function0) {
        this.authCallback = authCallback;
        this.owner = authManager;
        this.callback = function0;
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchInitiated() {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("Login", "onTokenFetchInitiated");
        this.authCallback.onInitiated();
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchFailed(IAMErrorCodes iAMErrorCodes) {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("Login", "onTokenFetchFailed " + iAMErrorCodes);
        // The trace is recorded only when both the code and its getTrace() are non-null. Otherwise
        // a debug line is written, and onError still receives the code even if it is null.
        Throwable th = iAMErrorCodes != null ? iAMErrorCodes.getTrace() : null;
        if (iAMErrorCodes != null && th != null) {
            ErrorReporter.INSTANCE.record(th);
        } else {
            Logger2.debug("Login", "Trace empty " + iAMErrorCodes);
        }
        this.authCallback.onError(iAMErrorCodes);
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchComplete(IAMToken iAMToken) {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("Login", "onTokenFetchComplete");
        AuthManager.handleToken(this.owner, iAMToken, this.authCallback);
        // Runs only after handleToken returns, so this follow-up sees whatever handleToken did
        // synchronously.
        this.callback.invoke();
    }
}
