/*
 * Queries a crash for the group's device and user with a fixed row id of 0, where the other lookup
 * passes a held crash's row id.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

internal suspend inline fun syncCrashesByBatchesNextCrash(
    db: ZennonixDB,
    crashGroup: ExceptionGroups
): CrashStats? {
    return db.crashDao.getCrash(crashGroup.deviceRowId, crashGroup.userRowId, 0)
}
