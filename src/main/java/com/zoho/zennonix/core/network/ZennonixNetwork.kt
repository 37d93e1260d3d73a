package com.zoho.zennonix.core.network

/**
 * Sends one request to the Zennonix host and maps the reply.
 */
interface ZennonixNetwork {
    suspend fun callWith(withAggressiveTimeout: Boolean = false, zennonixRequest: ZennonixRequest): ZennonixResponse
}
