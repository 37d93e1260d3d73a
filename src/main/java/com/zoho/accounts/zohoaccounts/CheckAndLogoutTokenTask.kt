/*
 * Saves a close_account logout event, with the current epoch milliseconds, when the token's code
 * is OK. It then sends the token to the app whatever its code, wrapped with that same
 * close_account reason.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class CheckAndLogoutTokenTask(
    private val token: IAMToken,
    private val impl: IAMOAuth2SDKImpl,
    private val data: UserData,
    private val back: CheckAndLogoutCallBack
) {

    suspend operator fun invoke() {
        if (token.code == IAMErrorCodes.OK) {
            val helper = DBHelper.getInstance(impl.context)
            helper.saveLogoutEvent(data.userId, "close_account", System.currentTimeMillis())
        }
        impl.sendTokenToApp(
            data, token, SendTokenToAppForCheckAndLogout(token, impl, data, "close_account", back)
        )
    }
}
