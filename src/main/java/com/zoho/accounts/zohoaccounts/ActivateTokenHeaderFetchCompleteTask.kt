/*
 * Sends a request built from the handshake id, headers and params through the NetworkingUtil
 * instance. The result then goes to ActivateTokenHeaderFetchCompleteResponseTask on the main
 * dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ActivateTokenHeaderFetchCompleteTask(
    private val impl: IAMOAuth2SDKImpl,
    private val handshakeId: String?,
    private val headers: HashMap<String, String>,
    private val params: HashMap<String, String>
) {

    suspend operator fun invoke() {
        val util = NetworkingUtil.getInstance(impl.context)
        // If getInstance returns null, no request is sent, but a null response is still passed on
        // to the handler.
        val response = util?.send(handshakeId, headers, params)

        // The response is handled on the main thread
        withContext(Dispatchers.Main) {
            ActivateTokenHeaderFetchCompleteResponseTask(impl, response).invoke()
        }
    }
}
