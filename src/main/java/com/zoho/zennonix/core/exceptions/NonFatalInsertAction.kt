/*
 * Writes the single non-fatal record held by this action through the non-fatal DAO, then logs a
 * debug line once the insert has returned.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

internal class NonFatalInsertAction(private val nonFatal: NonFatalStats) {

    suspend operator fun invoke(db: ZennonixDB) {
        db.getNonFatalDao().insert(nonFatal)
        DebugLogger.debug("ZennonixCrashTracker - The non fatal stats have been inserted into the database.")
    }
}
