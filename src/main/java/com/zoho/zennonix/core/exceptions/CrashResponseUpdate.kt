/*
 * Suspend action run against a ZennonixDB that settles crash rows after an upload: on a successful
 * response the rows in processedRows are deleted, otherwise the same rows are charged one sync
 * failure through the crash DAO.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.network.ZennonixResponse

/**
 * Purges acknowledged crashes, or charges a sync-failure attempt against them.
 */
internal class CrashResponseUpdate(
    private val response: ZennonixResponse,
    private val processedRows: ArrayList<Int>
) : suspend (ZennonixDB) -> Unit {
    override suspend fun invoke(db: ZennonixDB) {
        db.crashDao.apply {
            // Exactly one branch runs, so a row is never both deleted and charged.
            if (response.isSuccess) {
                deleteCrashes(processedRows)
                DebugLogger.debug("ZennonixCrashTracker - Sent crashes have been cleared.")
            } else {
                updateSyncFailedCounter(processedRows)
                DebugLogger.debug("ZennonixCrashTracker - Sync failed counter called. Crash process rows: $processedRows")
            }
        }
    }
}
