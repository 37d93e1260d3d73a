/*
 * Same lookup as AddUserUserInfoQuery: it finds a user by id and orgId, and a null orgId becomes
 * an empty string.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class GetUserWithIdQuery(
    private val id : String,
    private val orgId: String?
) : SuspendDBQuery<ZennonixUserInfo?> {
    override suspend fun invoke(db: ZennonixDB) = db.userDao.getUserWithId(id, orgId ?: "")
}
