/*
 * Query returning whatever userDao.getCurrentUser yields, which may be null.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class GetCurrentUserQuery : SuspendDBQuery<ZennonixUserInfo?> {
    override suspend fun invoke(db: ZennonixDB) = db.userDao.getCurrentUser()
}
