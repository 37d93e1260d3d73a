package com.zoho.accounts.zohoaccounts

/**
 * Hands back the [IAMToken] produced by a scope-enhance flow.
 *
 * @param token the resulting token.
 */
internal fun enhanceTokenResult(token: IAMToken): IAMToken = token
