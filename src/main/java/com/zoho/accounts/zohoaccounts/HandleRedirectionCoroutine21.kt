/*
 * Passes the token, with no null or status check, to handleTokenResult along with the current
 * userData and tokenCallback.
 */
package com.zoho.accounts.zohoaccounts

class HandleRedirectionCoroutine21(
    val sdk : IAMOAuth2SDKImpl,
    val token : IAMToken?
) {

    suspend fun invokeSuspend() {
        val userData = IAMOAuth2SDKImpl.userData
        val tokenCallback = IAMOAuth2SDKImpl.tokenCallback

        sdk.handleTokenResult(userData, token, tokenCallback)
    }
}
