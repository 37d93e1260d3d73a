package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class GetUserWithZennonixIdQuery(
    private val zennonixId: String
) : SuspendDBQuery<ZennonixUserInfo?> {
    /**
     * Looks up a user by zennonixId; returns null when no row matches.
     */
    override suspend fun invoke(db: ZennonixDB) = db.userDao.getUserWithZennonixId(zennonixId)
}
