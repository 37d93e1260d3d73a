/*
 * Checks the user data, fetches a token through AccountsHandler with both flags false, then
 * returns it.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun IAMOAuth2SDKImpl.getToken(data: UserData): IAMToken {
    checkUserData(data)

    val accountsHandler = AccountsHandler.getInstance(context)
    val iamToken = accountsHandler.fetchToken(data, false, false)
    // withContext suspends until handleTokenResult finishes on the IO dispatcher, so the token is
    // returned only afterwards.
    withContext(Dispatchers.IO) {
        handleTokenResult(data, iamToken)
    }
    return iamToken
}
