/*
 * Looks up one user by userId and orgId; a null orgId reaches getUserWithId as an empty string.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class AddUserUserInfoQuery(
    private val userId : String,
    private val orgId: String?
) : SuspendDBQuery<ZennonixUserInfo?> {
    override suspend fun invoke(db: ZennonixDB) = db.userDao.getUserWithId(userId, orgId ?: "")
}
