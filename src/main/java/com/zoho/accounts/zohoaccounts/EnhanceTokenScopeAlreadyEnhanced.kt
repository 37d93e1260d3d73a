package com.zoho.accounts.zohoaccounts

/** Builder for an [IAMToken] whose error is [IAMErrorCodes.scope_already_enhanced]. */
internal fun enhanceTokenScopeAlreadyEnhanced(): IAMToken = IAMToken(IAMErrorCodes.scope_already_enhanced)
