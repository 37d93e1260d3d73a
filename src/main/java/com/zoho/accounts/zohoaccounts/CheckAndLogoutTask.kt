/*
 * Runs the close-account check for one user. The token is fetched on the IO dispatcher, then
 * CheckAndLogoutTokenTask handles it on the main dispatcher. Unlike the forced variant, no mutex
 * or shouldForceToken check guards this path.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckAndLogoutTask(
    private val impl: IAMOAuth2SDKImpl,
    private val data: UserData,
    private val back: CheckAndLogoutCallBack
) {

    suspend operator fun invoke() {
        val handler = AccountsHandler.getInstance(impl.context)
        val token = withContext(Dispatchers.IO) {
            CheckAndLogoutTokenFetchTask(handler, data).invoke()
        }

        withContext(Dispatchers.Main) {
            CheckAndLogoutTokenTask(token, impl, data, back).invoke()
        }
    }
}
