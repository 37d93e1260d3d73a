package com.zoho.accounts.zohoaccounts

/** Builder for an [IAMToken] whose error is [IAMErrorCodes.invalid_authtoken]. */
internal fun enhanceTokenInvalidAuthToken(): IAMToken = IAMToken(IAMErrorCodes.invalid_authtoken)
