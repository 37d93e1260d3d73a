/*
 * Run by HandleRedirectionAction: fetches a token on IO through
 * HandleRedirectionResponseCoroutine31, then on Main hands it to HandleRedirectionCoroutine311.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HandleRedirectionCoroutine31(
    val sdk: IAMOAuth2SDKImpl,
) {
    suspend fun invokeSuspend() {
        val dispatcher = Dispatchers.IO
        val token = withContext(dispatcher){
            HandleRedirectionResponseCoroutine31(sdk).invokeSuspend()
        }

        val dispatcher3 = Dispatchers.Main
        return withContext(dispatcher3) {
            HandleRedirectionCoroutine311(sdk, token).invokeSuspend()
        }
    }
}
