package com.zoho.accounts.zohoaccounts

/**
 * A file-private suspending function declared to return IAMToken; its only step throws
 * NullPointerException.
 */
private suspend fun fetchIamTokenForWMS(): IAMToken {
    throw NullPointerException()
}
