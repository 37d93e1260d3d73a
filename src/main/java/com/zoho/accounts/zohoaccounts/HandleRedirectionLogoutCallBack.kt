/*
 * Routes check-and-logout outcomes to the shared tokenCallback, and does nothing when that
 * callback is null.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class HandleRedirectionLogoutCallBack : CheckAndLogoutCallBack {
    override fun onFailure(error: IAMToken) {
        val callback = IAMOAuth2SDKImpl.tokenCallback
        callback?.onError(error.status)
    }

    override fun onAccountClosed() {
        val callback = IAMOAuth2SDKImpl.tokenCallback
        // A closed account is reported through onSuccess, with a token whose status is
        // close_account.
        callback?.onSuccess(IAMToken(IAMErrorCodes.close_account))
    }
}
