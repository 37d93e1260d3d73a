/*
 * Reports a redirect token result: a token with status OK goes to handleTokenResult, and any other
 * status goes to tokenCallback.onError.
 */
package com.zoho.accounts.zohoaccounts

class HandleRedirectionCoroutine11(
    val sdk: IAMOAuth2SDKImpl,
    val it: IAMToken?
) {

    suspend fun invokeSuspend() {
        // A pending redirect callback is required at this point
        IAMOAuth2SDKImpl.mRedirectCallback!!
        // Throws NullPointerException when the fetch produced no token, before any callback runs.
        val token = it!!
        if (token.status == IAMErrorCodes.OK) {
            sdk.handleTokenResult(IAMOAuth2SDKImpl.userData, token, IAMOAuth2SDKImpl.tokenCallback)
        } else {
            IAMOAuth2SDKImpl.tokenCallback?.onError(token.status)
        }
    }
}
