package com.zoho.accounts.zohoaccounts

/**
 * A file-private suspending function whose Nothing return type means it never returns normally.
 */
private suspend fun onTokenFetchCompleteJWTInner(): Nothing {
    throw NullPointerException()
}
