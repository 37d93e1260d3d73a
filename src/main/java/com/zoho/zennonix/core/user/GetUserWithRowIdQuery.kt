/*
 * Fetches a user by its Int rowId through getUserWithRowId; the result may be null.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class GetUserWithRowIdQuery(private val rowId: Int) : SuspendDBQuery<ZennonixUserInfo?> {
    override suspend fun invoke(db: ZennonixDB) = db.userDao.getUserWithRowId(rowId)
}
