/*
 * Hands the token, unchecked, to handleTokenResult together with the userData and tokenCallback
 * read at call time.
 */
package com.zoho.accounts.zohoaccounts

class HandleRedirectionCoroutine311(
    val sdk : IAMOAuth2SDKImpl,
    val token : IAMToken?
) {

    suspend fun invokeSuspend() {
        val userData = IAMOAuth2SDKImpl.userData
        val tokenCallback = IAMOAuth2SDKImpl.tokenCallback

        sdk.handleTokenResult(userData, token, tokenCallback)
    }
}
