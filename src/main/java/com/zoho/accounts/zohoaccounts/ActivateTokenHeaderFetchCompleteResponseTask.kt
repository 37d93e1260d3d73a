/*
 * Passes the stored response, which may be null, to the SDK's handleActivateTokenResponse when
 * invoked.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal class ActivateTokenHeaderFetchCompleteResponseTask(
    private val sdk: IAMOAuth2SDKImpl,
    private val response: IAMNetworkResponse?
) {

    suspend operator fun invoke() {
        sdk.handleActivateTokenResponse(response)
    }
}
