/*
 * Runs the token fetch of GetTokenFroWMSCoroutine on the Default dispatcher and discards the
 * returned token.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTokenForWMSCoroutine {

    suspend fun invokeSuspend() {
        val dispatcher = Dispatchers.Default

        withContext(dispatcher) {
            GetTokenFroWMSCoroutine().invokeSuspend()
        }
    }
}
