/*
 * Queries the crash DAO for the group's device and user, keyed by the row id of the crash held in
 * the shared nextCrash reference.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB
import kotlin.jvm.internal.Ref

internal suspend inline fun syncCrashesByBatchesCrashStats(
    db: ZennonixDB,
    nextCrash: Ref.ObjectRef<CrashStats?>,
    crashGroup: ExceptionGroups
): CrashStats? {
    // An empty reference skips the query and returns null.
    nextCrash.element?.run {
        return db.crashDao.getCrash(
            crashGroup.deviceRowId, crashGroup.userRowId, rowId
        )
    }

    return null
}
