/*
 * Inserts the held crash record through the crash DAO and returns the insert result as an Int.
 */
package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

internal class CrashInsertAction(private val crash: CrashStats) {

    suspend operator fun invoke(db: ZennonixDB) = db.getCrashDao().insert(crash).toInt()
}
