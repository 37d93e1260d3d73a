/*
 * Fetches an OAuth token with getOAuthToken(null) and builds the result from it. If no exception
 * escapes, it returns either that token or an IAMToken built from nonce_failed.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

internal suspend fun IAMOAuth2SDKImpl.getNonceForIntegrity(): IAMToken {
    val nonce = getOAuthToken(null)
    // An error token is passed back unchanged, so callers see the OAuth failure code instead of
    // nonce_failed.
    if (nonce.status != IAMErrorCodes.OK) {
        return nonce
    }

    val accountsHandler = AccountsHandler.getInstance(context)
    nonce.getAccessToken()
    if (NetworkingUtil.getInstance(accountsHandler.context) != null) {
        throw NullPointerException()
    }
    val status: String? = null
    if (status.equals("success")) {
        try {
            throw NullPointerException()
        } catch (exp: Exception) {
        }
    }
    return IAMToken(IAMErrorCodes.nonce_failed)
}
