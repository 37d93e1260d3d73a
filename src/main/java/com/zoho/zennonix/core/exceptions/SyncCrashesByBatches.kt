/*
 * Prunes the crash table before a batch sync and returns its DAO for further queries. It first
 * drops crashes past the manager's sync-failure threshold, then those older than the calendar's
 * time.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB
import java.util.Calendar

internal suspend inline fun syncCrashesByBatches(
    db: ZennonixDB,
    exceptionManager: ExceptionManagerImpl,
    calendar: Calendar
): CrashDao {
    val crashDao = db.crashDao
    // Remove crashes past the sync-failure threshold or older than the cutoff time
    crashDao.deleteCrashesWithSyncFailedThresold(exceptionManager.syncFailedThreshold)
    // The calendar's timeInMillis is used as passed, so the caller must set it to the intended
    // cutoff.
    crashDao.deleteOlderCrash(calendar.timeInMillis)
    DebugLogger.debug("ZennonixCrashTracker - Removed the old crashes that are either greater than ${exceptionManager.syncFailedThreshold} or older than 7 days.")
    return crashDao
}
