/*
 * Fetches a token on IO through HandleRedirectionResponseCoroutine2, then on Main passes it, even
 * if null, to HandleRedirectionCoroutine21, which does not check its status.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleRedirectionCoroutine2(
    val sdk: IAMOAuth2SDKImpl,
) {
    suspend fun invokeSuspend() {
        val dispatcher = Dispatchers.IO
        val token = withContext(dispatcher){
            HandleRedirectionResponseCoroutine2(sdk).invokeSuspend()
        }

        val dispatcher3 = Dispatchers.Main
        return withContext(dispatcher3) {
            HandleRedirectionCoroutine21(sdk, token).invokeSuspend()
        }
    }
}
