/*
 * Forwards IAMTokenCallback events to an AuthCallback without the logging, error reporting or
 * follow-up action that LoginTokenCallback adds. A completed token goes to AuthManager.handleToken
 * together with the AuthCallback.
 */
package app.auth.login;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

public final class SilentTokenCallback extends IAMTokenCallback {
    public final AuthCallback authCallback;
    public final AuthManager owner;

    public SilentTokenCallback(AuthCallback authCallback, AuthManager authManager) {
        this.authCallback = authCallback;
        this.owner = authManager;
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchInitiated() {
        this.authCallback.onInitiated();
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchFailed(IAMErrorCodes iAMErrorCodes) {
        // The error code is passed on unchanged, including null.
        this.authCallback.onError(iAMErrorCodes);
    }

    @Override // com.zoho.accounts.zohoaccounts.IAMTokenCallback
    public final void onTokenFetchComplete(IAMToken iAMToken) {
        AuthManager.handleToken(this.owner, iAMToken, this.authCallback);
    }
}
