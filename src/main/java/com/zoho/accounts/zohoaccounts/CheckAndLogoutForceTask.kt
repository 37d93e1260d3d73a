/*
 * Runs a forced token check for one user under a shared mutex. If the accounts handler says no
 * force is needed, the callback gets an OK token at once. Otherwise a token is fetched on the IO
 * dispatcher, a logout event is saved if the fetch succeeds, and the token is then sent to the app
 * on the main dispatcher.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CheckAndLogoutForceTask(
    private val impl: IAMOAuth2SDKImpl,
    private val data: UserData,
    private val reason: ForceTokenReason,
    private val back: CheckAndLogoutCallBack,
    private val mutex: Mutex
) {

    suspend operator fun invoke() {
        val handler = AccountsHandler.getInstance(impl.context)

        // Only one forced check runs at a time
        mutex.withLock {
            if (!handler.shouldForceToken(data, reason)) {
                withContext(Dispatchers.Main) {
                    CheckAndLogoutForceCallbackTask(back).invoke()
                }
                // withLock is inline, so this returns from invoke and releases the lock on the way
                // out.
                return
            }

            val token = withContext(Dispatchers.IO) {
                CheckAndLogoutForceTokenFetchTask(handler, data).invoke()
            }

            // The event is saved only for an OK token, tagged with the reason name and the current
            // epoch milliseconds. The token is still sent on below whatever its code.
            if (token.code == IAMErrorCodes.OK) {
                val helper = DBHelper.getInstance(impl.context)
                helper.saveLogoutEvent(data.userId, reason.name, System.currentTimeMillis())
            }

            withContext(Dispatchers.Main) {
                CheckAndLogoutForceSendTask(impl, data, token, back, reason).invoke()
            }
        }
    }
}
