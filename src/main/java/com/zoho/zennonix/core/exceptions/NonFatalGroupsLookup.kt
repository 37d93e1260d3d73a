package com.zoho.zennonix.core.exceptions

import com.zoho.zennonix.core.ZennonixDB

/**
 * Reads the distinct device and user pairs of the stored non-fatals.
 */
internal class NonFatalGroupsLookup() : suspend (ZennonixDB) -> List<ExceptionGroups> {
    /**
     * One entry per distinct device and user pair; an empty table yields an empty list.
     */
    override suspend fun invoke(db: ZennonixDB): List<ExceptionGroups> =
        db.nonFatalDao.getNonFatalGroups()
}
