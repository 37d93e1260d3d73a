package com.zoho.zennonix.core

/**
 * Hands out the one zennonix-core.db instance, opening it on first use.
 */
interface ZennonixDBWrapper {
    suspend fun getInstance(): ZennonixDB
}
