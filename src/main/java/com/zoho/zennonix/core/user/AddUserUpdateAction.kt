/*
 * Action that hands userInfo to userDao.updateUserAndUpdateIsCurrent when invoked with a database.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class AddUserUpdateAction(
    val userInfo: ZennonixUserInfo
) : SuspendDbAction {
    override suspend fun invoke(db: ZennonixDB) {
        db.userDao.updateUserAndUpdateIsCurrent(userInfo)
    }
}
