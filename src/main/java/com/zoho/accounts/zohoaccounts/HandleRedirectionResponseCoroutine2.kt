/*
 * Requests a token from the context's AccountsHandler and throws NullPointerException if userData
 * is null.
 */
package com.zoho.accounts.zohoaccounts

class HandleRedirectionResponseCoroutine2(val sdk : IAMOAuth2SDKImpl) {
    suspend fun invokeSuspend(): IAMToken? {
        return AccountsHandler.getInstance(sdk.context)
            .getToken(IAMOAuth2SDKImpl.userData!!, true, false)
    }
}
