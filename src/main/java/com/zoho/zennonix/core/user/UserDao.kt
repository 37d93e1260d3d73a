/*
 * Declares Room queries that insert, look up and update stored user rows, by user and org id,
 * zennonix id, row id or current flag. updateUserAndUpdateIsCurrent clears isCurrent on every row
 * and then writes the given row, both inside one transaction.
 */
package com.zoho.zennonix.core.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * Room generates the implementation; queries here run against the ZennonixUserInfo table.
 */
@Dao
internal interface UserDao {

    /**
     * ABORT makes an insert that hits a constraint conflict throw instead of replacing the
     * existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(userInfo: ZennonixUserInfo): Long

    @Query("SELECT * FROM ZennonixUserInfo WHERE userId = :id and orgId = :orgId")
    suspend fun getUserWithId(id: String, orgId: String): ZennonixUserInfo?

    @Query("SELECT * FROM ZennonixUserInfo WHERE zennonixUserId = :zennonixId")
    suspend fun getUserWithZennonixId(zennonixId: String): ZennonixUserInfo?

    @Query("SELECT * FROM ZennonixUserInfo WHERE isCurrent = 1 LIMIT 1")
    suspend fun getCurrentUser(): ZennonixUserInfo?

    @Query("SELECT * FROM ZennonixUserInfo WHERE rowId = :id")
    suspend fun getUserWithRowId(id : Int): ZennonixUserInfo?

    @Update suspend fun update(userInfo: ZennonixUserInfo)

    @Query("UPDATE ZennonixUserInfo SET isCurrent = 0") suspend fun updateIsCurrentToFalse()

    @Transaction
    suspend fun updateUserAndUpdateIsCurrent(userInfo: ZennonixUserInfo) {
        updateIsCurrentToFalse()
        update(userInfo)
    }

}
