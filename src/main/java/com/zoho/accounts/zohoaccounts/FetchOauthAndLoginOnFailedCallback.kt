package com.zoho.accounts.zohoaccounts

/**
 * Token callback used when the user of the login flow is already logged in.
 *
 * On success the user becomes the current user and the token is forwarded
 * under [key]. On error the failure is reported under [key], falling back to
 * [iamErrorCodes] when no code is given.
 */
class FetchOauthAndLoginOnFailedCallback(
    private val iamOAuth2SDKImpl: IAMOAuth2SDKImpl,
    private val user: UserData,
    private val key: String,
    private val iamErrorCodes: IAMErrorCodes,

    ) : IAMTokenCallback() {

    override fun onTokenFetchComplete(token: IAMToken) {
        // The user becomes current before the token is forwarded, so listeners reached by the
        // notify already see this user as current.
        IAMOAuth2SDK.getInstance(iamOAuth2SDKImpl.context).setCurrentUser(user)
        IAMOAuth2SDKImpl.notifySuccess(key, token, IAMOAuth2SDKImpl.tokenCallback)
    }

    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
        // Falls back to the code that sent the flow here, so a failure is still reported when no
        // code is given.
        iamOAuth2SDKImpl.notifyFailure(key, errorCode ?: iamErrorCodes)
    }

    /**
     * A cancel notifies nothing under the key.
     */
    override fun onTokenFetchCanceled() {}
}
