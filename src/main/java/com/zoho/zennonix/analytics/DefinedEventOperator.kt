package com.zoho.zennonix.analytics

/**
 * An event that the SDK itself defines, with the group it belongs to.
 */
interface DefinedEventOperator {
    val event: String
    val group: String
}
