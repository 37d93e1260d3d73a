/*
 * Counts the stored crash rows through the crash DAO of the given database.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

internal class ExceptionDataCountAction {

    suspend operator fun invoke(db: ZennonixDB) = db.getCrashDao().count()
}
