/*
 * Builds an IAMToken from IAMErrorCodes.OK and passes it straight to the callback's onResult,
 * without fetching anything.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class CheckAndLogoutForceCallbackTask(
    private val back: CheckAndLogoutCallBack
) {

    suspend operator fun invoke() {
        val token = IAMToken(IAMErrorCodes.OK)
        back.onResult(token)
    }
}
