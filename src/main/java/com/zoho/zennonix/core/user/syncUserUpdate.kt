/*
 * Saves the given user row to the database via the DAO update.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun syncUserUpdate(db: ZennonixDB, userInfo: ZennonixUserInfo) {
    db.userDao.update(userInfo)
}
