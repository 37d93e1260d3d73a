/*
 * Suspend action run against a ZennonixDB that settles non-fatal rows after an upload: on a
 * successful response the rows in processedRows are deleted, otherwise each one has its
 * syncFailedCounter incremented by one.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.network.ZennonixResponse

/**
 * Purges acknowledged non-fatals, or charges a sync-failure attempt against them.
 */
internal class NonFatalResponseUpdate(
    private val response: ZennonixResponse,
    private val processedRows: ArrayList<Int>
) : suspend (ZennonixDB) -> Unit {
    override suspend fun invoke(db: ZennonixDB) {
        db.nonFatalDao.apply {
            if (response.isSuccess) {
                deleteNonFatals(processedRows)
                DebugLogger.debug("ZennonixCrashTracker - Sent Non fatal have been cleared.")
            } else {
                // Charged rows stay stored; NonFatalBatchCleanup later deletes any whose counter
                // exceeds the threshold.
                updateSyncFailedCounter(processedRows)
                DebugLogger.debug("ZennonixCrashTracker - Sync failed counter called. Non fatal process rows: $processedRows")
            }
        }
    }
}
