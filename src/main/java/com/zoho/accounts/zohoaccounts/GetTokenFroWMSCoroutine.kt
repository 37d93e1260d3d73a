/*
 * Fetches a token for IAMOAuth2SDKImpl.userData through the AccountsHandler built from the static
 * AccountsHandler.context, and returns getToken's result unchanged.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

class GetTokenFroWMSCoroutine {

    suspend fun invokeSuspend(): IAMToken? {
        val context: Context = AccountsHandler.context
        val accountsHandler: AccountsHandler = AccountsHandler.getInstance(context)

        return accountsHandler.getToken(IAMOAuth2SDKImpl.userData, true, false)
    }
}
