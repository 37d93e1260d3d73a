/*
 * Transaction body that calls updateIsCurrentToFalse and then inserts the new user, returning the
 * Long from userDao.insert.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class AddUserInsertTransaction(
    private val db: ZennonixDB,
    private val newUserInfo: ZennonixUserInfo
) : SuspendDBTransaction<Long> {
    override suspend fun invoke(): Long {
        // The reset runs before the insert so that it cannot also reach the newly inserted row.
        db.userDao.updateIsCurrentToFalse()
        return db.userDao.insert(newUserInfo)
    }
}
