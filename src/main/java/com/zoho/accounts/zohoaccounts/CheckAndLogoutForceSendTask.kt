/*
 * Delivers a force-fetched token to the app through the SDK's sendTokenToApp. The token is wrapped
 * in a SendTokenToAppForCheckAndLogout that also carries the SDK, the user, the callback and the
 * reason's name.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class CheckAndLogoutForceSendTask(
    private val impl: IAMOAuth2SDKImpl,
    private val data: UserData,
    private val token: IAMToken,
    private val back: CheckAndLogoutCallBack,
    private val reason: ForceTokenReason
) {

    suspend operator fun invoke() {
        impl.sendTokenToApp(
            data,
            token,
            SendTokenToAppForCheckAndLogout(
                token,
                impl,
                data,
                reason.name,
                back
            )
        )
    }
}
