/*
 * Limits the non-fatal rows kept for the manager's current session by deleting ids from the front
 * of the session's row id list.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

internal class RotateNonFatalsAction(private val manager: ExceptionManagerImpl) {

    suspend operator fun invoke(db: ZennonixDB) {
        val nonFatals = db.getNonFatalDao().getNonFatalRowIdsForSessionId(manager.nonFatalSessionId)
        if (nonFatals.size >= manager.maxNonFatalPerSession) {
            // Example: with a cap of 5 and 7 rows, the index is 2, so the first two ids are
            // deleted and 5 remain. With exactly 5 rows, the sublist is empty.
            val delNonFatalIndex = nonFatals.size - manager.maxNonFatalPerSession
            db.getNonFatalDao().deleteOlderNonFatal(nonFatals.subList(0, delNonFatalIndex))
        }
    }
}
