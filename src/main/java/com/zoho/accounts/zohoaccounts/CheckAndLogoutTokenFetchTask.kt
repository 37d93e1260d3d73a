/*
 * Fetches a token for the user through AccountsHandler.fetchToken, with the flags true and false.
 */
package com.zoho.accounts.zohoaccounts

internal class CheckAndLogoutTokenFetchTask(
    private val handler: AccountsHandler,
    private val data: UserData
) {

    suspend operator fun invoke(): IAMToken = handler.fetchToken(data, true, false)
}
