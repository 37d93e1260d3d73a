/*
 * Fetches a token on the IO dispatcher, then passes it, possibly null, to
 * HandleRedirectionCoroutine11 on Main, so the fetch stays off the main thread and the callbacks
 * run on it.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleRedirectionCoroutine1(
    val sdk: IAMOAuth2SDKImpl,
) {

    suspend fun invokeSuspend() {
        val dispatcher = Dispatchers.IO
        val token = withContext(dispatcher){
            HandleRedirectionResponseCoroutine1(sdk).invokeSuspend()
        }

        val dispatcher3 = Dispatchers.Main
        return withContext(dispatcher3) {
            HandleRedirectionCoroutine11(sdk, token).invokeSuspend()
        }
    }
}
