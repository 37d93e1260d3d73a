/*
 * Writes the changed user row back through the DAO update.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun markUserIdAsObtainedFromOldSdkUpdate(db: ZennonixDB, userInfo: ZennonixUserInfo) {
    db.userDao.update(userInfo)
}
