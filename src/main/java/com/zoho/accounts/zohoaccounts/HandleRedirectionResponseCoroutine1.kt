/*
 * Requests a token for the current userData, passed as is, from the context's AccountsHandler.
 */
package com.zoho.accounts.zohoaccounts

class HandleRedirectionResponseCoroutine1(val sdk : IAMOAuth2SDKImpl) {
    suspend fun invokeSuspend(): IAMToken? {
        return AccountsHandler.getInstance(sdk.context)
            .getToken(IAMOAuth2SDKImpl.userData, true, false)
    }
}
