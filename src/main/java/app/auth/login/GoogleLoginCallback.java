/*
 * Adapts the Google native sign-in listener onto an AuthCallback, logging each event under the
 * "GoogleLogin" tag before passing it on. Initiation and failure go straight to the AuthCallback.
 * A fetched token is handed to AuthManager.handleToken together with the owner and the
 * AuthCallback.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;

import app.support2.AppConstants;
import app.util.Logger2;

public final class GoogleLoginCallback extends GoogleNativeSignInCallback {
    public final AuthCallback authCallback;
    /**
     * Passed to handleToken as its first argument; this class never calls methods on it directly.
     */
    public final AuthManager owner;

    public GoogleLoginCallback(AuthCallback authCallback, AuthManager authManager) {
        this.authCallback = authCallback;
        this.owner = authManager;
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void onTokenFetchComplete(IAMToken iAMToken) {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("GoogleLogin", "onTokenFetchComplete");
        AuthManager.handleToken(this.owner, iAMToken, this.authCallback);
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void onTokenFetchFailed(IAMErrorCodes iAMErrorCodes) {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("GoogleLogin", "onTokenFetchFailed " + iAMErrorCodes);
        // Unlike LoginTokenCallback, the error's trace is not sent to the error reporter here, and
        // a null code reaches onError unchanged.
        this.authCallback.onError(iAMErrorCodes);
    }

    @Override // com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback
    public final void onTokenFetchInitiated() {
        int i = AppConstants.LEVEL_NONE;
        Logger2.debug("GoogleLogin", "onTokenFetchInitiated");
        this.authCallback.onInitiated();
    }
}
