package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;

import app.support2.AppConstants;
import app.util.Logger;

/**
 * Adapts Google native sign-in events to AuthCallback, with a token handed to
 * AuthManager.handleToken.
 */
public final class GoogleLoginCallback extends GoogleNativeSignInCallback {
    public final AuthCallback authCallback;
    public final AuthManager owner;

    public GoogleLoginCallback(AuthCallback authCallback, AuthManager authManager) {
        this.authCallback = authCallback;
        this.owner = authManager;
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void b(IAMToken iAMToken) {
        int i = AppConstants.value;
        Logger.debug("GoogleLogin", "onTokenFetchComplete");
        // The token goes through the shared handler with authCallback, so the caller is notified
        // the same way as in the other login paths.
        AuthManager.handleToken(this.owner, iAMToken, this.authCallback);
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void c(IAMErrorCodes iAMErrorCodes) {
        int i = AppConstants.value;
        Logger.debug("GoogleLogin", "onTokenFetchFailed " + iAMErrorCodes);
        // Failures are passed through as-is, including a null code.
        this.authCallback.onError(iAMErrorCodes);
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void d() {
        int i = AppConstants.value;
        Logger.debug("GoogleLogin", "onTokenFetchInitiated");
        this.authCallback.onInitiated();
    }
}
