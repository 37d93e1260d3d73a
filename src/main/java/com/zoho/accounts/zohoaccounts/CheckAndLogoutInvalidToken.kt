package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the user's lock while checking whether the access token has to be
 * fetched again because it was rejected as an invalid OAuth token.
 *
 * On a successful fetch the time of the forced fetch is stored for the user.
 *
 * @receiver the SDK instance.
 * @param data the affected user.
 * @return the freshly fetched token, or the cached access token when no
 * forced fetch is needed.
 */
internal suspend fun IAMOAuth2SDKImpl.checkAndLogoutInvalidToken(data: UserData): IAMToken {
    val handler = AccountsHandler.getInstance(context)
    // One mutex per zuid, so concurrent invalid-token checks for the same user run one at a time
    // and only one of them fetches again.
    val mutex = IAMOAuth2SDKImpl.userMutexes.getOrPut(data.zuid) { Mutex() }
    val helper = DBHelper.getInstance(context)
    val forceTokenCause = ForceTokenReason.INVALID_OAUTH_TOKEN
    return mutex.withLock {
        // Read inside the lock, so a caller that waited sees the token stored by the fetch that
        // ran before it.
        val token = helper.getToken(data.zuid, "AT")
        val isLogged = handler.shouldForceToken(data, forceTokenCause)
        if (isLogged) {
            // The stored force time is written only on OK, so a failed fetch leaves the next check
            // free to force again.
            val iamToken = handler.fetchToken(data, true, false)
            val errorCode = iamToken.status
            when (errorCode) {
                IAMErrorCodes.OK -> {
                    DBHelper.getInstance(context).updateForceTokenTime(
                        data.zuid,
                        forceTokenCause.name,
                        System.currentTimeMillis()
                    )
                }
                // This code leaves the force time unchanged and builds no Throwable.
                IAMErrorCodes.invalid_mobile_code -> Unit
                else -> {
                    val codeVal = errorCode?.name
                    val causeVal = errorCode?.cause
                    Throwable("zuid:$codeVal:$causeVal")
                }
            }
            // Returned whatever its status, so callers must check the status rather than assume
            // success.
            iamToken
        } else {
            IAMToken(token)
        }
    }
}
