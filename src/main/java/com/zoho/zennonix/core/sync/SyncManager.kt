package com.zoho.zennonix.core.sync

/**
 * Sends everything that is waiting: crashes, non-fatals, engagements, logs, updates and push
 * stats.
 */
interface SyncManager {
    suspend fun doSync(): Boolean
}
