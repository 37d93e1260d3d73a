package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

/**
 * Reads the first non-fatal row for a device and user pair before tailing begins.
 */
internal class FirstNonFatalLookup(
    private val nonFatalGroup: ExceptionGroups
) : suspend (ZennonixDB) -> NonFatalStats? {
    override suspend fun invoke(db: ZennonixDB): NonFatalStats? {
        // Passing zero asks for the first row with rowId above zero, which assumes stored row ids
        // start at one.
        return db.nonFatalDao.getNonFatal(nonFatalGroup.deviceRowId, nonFatalGroup.userRowId, 0)
    }
}
