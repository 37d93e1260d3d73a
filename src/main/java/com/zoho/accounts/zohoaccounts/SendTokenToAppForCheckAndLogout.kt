package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

/**
 * Turns the token a check-and-logout fetched into the app's answer: keep the user, or sign the
 * user out when the server no longer accepts the session.
 */
class SendTokenToAppForCheckAndLogout(
    private val token: IAMToken,
    private val impl: IAMOAuth2SDKImpl,
    private val data: UserData,
    private val reason: String,
    private val back: CheckAndLogoutCallBack
) : Runnable {

    override fun run() {
        when (token.status) {
            IAMErrorCodes.OK -> back.retainUser(token)
            IAMErrorCodes.close_account -> {
                impl.removeUser(data)
                back.onAccountClosed()
            }
            IAMErrorCodes.invalid_mobile_code, IAMErrorCodes.invalid_code, IAMErrorCodes.INVALID_OAUTHTOKEN,
            IAMErrorCodes.inactive_refreshtoken, IAMErrorCodes.invalid_authtoken, IAMErrorCodes.no_user -> {
                LogUtil.logException(Throwable("$reason: ${token.status}"))
                impl.removeUser(data)
                back.logoutUser()
            }
            else -> back.onFailure(token)
        }
    }
}
