package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

/**
 * Returns null when no stored user has this zennonix user id.
 */
internal suspend fun markUserIdAsObtainedFromOldSdkFindUser(db: ZennonixDB, zennonixUserId: String): ZennonixUserInfo? {
    return db.userDao.getUserWithZennonixId(zennonixUserId)
}
