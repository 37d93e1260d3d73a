package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB
import kotlin.jvm.internal.Ref

/**
 * Fetches the next non-fatal of [nonFatalGroup] after the row held in [nextNonFatal], or null when that holds none.
 */
internal class NonFatalBatchElementLookup(
    private val nextNonFatal: Ref.ObjectRef<NonFatalStats?>,
    private val nonFatalGroup: ExceptionGroups
) : suspend (ZennonixDB) -> NonFatalStats? {
    override suspend fun invoke(db: ZennonixDB): NonFatalStats? {
        // A null held row, or one without rowId, yields null, so tailing stops instead of
        // restarting from the group's first row.
        return nextNonFatal.element?.rowId?.let {
            db.nonFatalDao.getNonFatal(nonFatalGroup.deviceRowId, nonFatalGroup.userRowId, it)
        }
    }
}
