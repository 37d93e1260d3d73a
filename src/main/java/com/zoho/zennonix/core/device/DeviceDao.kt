/*
 * Room data-access methods for ZennonixDeviceInfo rows; each is a suspend function, so callers
 * must run it from a coroutine. Lookups that could match many rows pick the highest rowId,
 * treating the newest insert as current.
 */
package com.zoho.zennonix.core.device

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface DeviceDao {

    /**
     * Duplicate deviceIds resolve to the newest row; null when none match.
     */
    @Query("SELECT * FROM ZennonixDeviceInfo WHERE deviceId = :deviceId ORDER BY rowId DESC LIMIT 1")
    suspend fun getDeviceInfoWithZennonixDeviceId(deviceId: String): ZennonixDeviceInfo?

    @Query("SELECT * FROM ZennonixDeviceInfo WHERE rowId = :id")
    suspend fun getDeviceInfoWithRowId(id: Int): ZennonixDeviceInfo?

    @Query("SELECT uuid FROM ZennonixDeviceInfo WHERE deviceId != '' AND isValid = 1 ORDER BY rowId DESC LIMIT 1")
    suspend fun getUuidForLastSyncedDevice(): String?

    @Query("SELECT * FROM ZennonixDeviceInfo ORDER BY rowId DESC LIMIT 1")
    suspend fun getCurrentDeviceInfo(): ZennonixDeviceInfo?

    @Insert
    suspend fun insert(zennonixDeviceInfo: ZennonixDeviceInfo): Long

    @Update
    suspend fun update(zennonixDeviceInfo: ZennonixDeviceInfo)
}
