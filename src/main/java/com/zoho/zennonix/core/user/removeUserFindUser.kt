/*
 * Finds a stored user by user id and org id, or null.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun removeUserFindUser(db: ZennonixDB, userId: String, orgId: String?): ZennonixUserInfo? {
    return db.userDao.getUserWithId(userId, orgId ?: "")
}
