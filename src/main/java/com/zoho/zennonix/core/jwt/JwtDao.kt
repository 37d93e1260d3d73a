/*
 * Reads and writes ZennonixJwtInfo rows keyed by mappedDeviceId.
 */
package com.zoho.zennonix.core.jwt

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface JwtDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM ZennonixJwtInfo WHERE mappedDeviceId = :mappedDeviceId")
    suspend fun getJwtInfo(mappedDeviceId: String): ZennonixJwtInfo?

    @Insert
    suspend fun insert(jwtInfo: ZennonixJwtInfo)

    /**
     * Inserting an existing id aborts, so stored rows must be changed here.
     */
    @Update
    suspend fun update(jwtInfo: ZennonixJwtInfo)
}
