/*
 * Prunes stored non-fatals in two deletes, first by sync-failure count and then by session age,
 * and hands back the same DAO for further queries.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

/**
 * Evicts non-fatals that exceeded the sync-failure threshold, then evicts those whose session started before [calendar].
 */
internal class NonFatalBatchCleanup(
    private val exceptionManager: ExceptionManagerImpl,
    private val calendar: Calendar
) : suspend (ZennonixDB) -> NonFatalDao {
    override suspend fun invoke(db: ZennonixDB): NonFatalDao = db.nonFatalDao.also { dao ->
        dao.deleteNonFatalsWithSyncFailedThresold(exceptionManager.syncFailedThreshold)
        // Rows whose sessionStartTime is 0 survive this cutoff, because the query excludes them.
        dao.deleteOlderNonFatals(calendar.timeInMillis)
        DebugLogger.debug("ZennonixCrashTracker - Removed the old non fatal that are either greater than ${exceptionManager.syncFailedThreshold} or older than 7 days.")
    }
}
