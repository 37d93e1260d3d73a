/*
 * Query that runs AddUserInsertTransaction inside Room's withTransaction, so the flag reset and
 * the insert commit or roll back together; it returns the inserted Long.
 */
package com.zoho.zennonix.core.user

import androidx.room.withTransaction

import com.zoho.zennonix.core.ZennonixDB

internal class AddUserRowIdAction(
    private val newUserInfo: ZennonixUserInfo
) : SuspendDBQuery<Long> {
    override suspend fun invoke(db: ZennonixDB) = db.withTransaction(AddUserInsertTransaction(db, newUserInfo))
}
