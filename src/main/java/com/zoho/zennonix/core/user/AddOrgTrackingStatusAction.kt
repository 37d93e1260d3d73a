/*
 * Database action that passes the held ZennonixUserInfo to userDao.update when invoked.
 */
package com.zoho.zennonix.core.user

import com.zoho.zennonix.core.ZennonixDB

internal class AddOrgTrackingStatusAction(
    private val zennonixUserInfo: ZennonixUserInfo
) : SuspendDbAction {
    override suspend fun invoke(db: ZennonixDB) {
        db.userDao.update(zennonixUserInfo)
    }
}
