package com.zoho.accounts.zohoaccounts.utils

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken

/**
 * Told what a check-and-logout decided for the user: keep the user with a fresh token, sign the
 * user out, or report why neither could be decided.
 */
interface CheckAndLogoutCallBack {
    /** The session was revoked; the SDK has removed the user. */
    fun logoutUser() {}

    /** The user stays signed in; the token is the current access token. */
    fun retainUser(iamToken: IAMToken?) {}

    /** The check could not reach a decision, e.g. without network. */
    fun onFailure(error: IAMToken) {}

    /** The user closed the account. */
    fun onAccountClosed() {}

    /**
     * A check that was not needed (the token was refreshed for this reason a short while ago):
     * the user is kept.
     */
    fun onResult(token: IAMToken) {
        if (token.status == IAMErrorCodes.OK) retainUser(token) else onFailure(token)
    }
}
