/*
 * Reads the crash groups, whose device and user row ids key the later crash lookups.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

internal suspend inline fun syncCrashesByBatchesCrashGroups(db: ZennonixDB): List<ExceptionGroups> {
    return db.crashDao.getCrashGroups()
}
