/*
 * Room queries over the ANRStats table: insert a row, list distinct device and user pairs, step
 * through one pair's rows by rowId, and delete rows by id, failure count or age.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ANRDao {

    @Insert
    suspend fun insert(anr: ANRStats): Long

    @Query("SELECT deviceRowId, userRowId FROM ANRStats GROUP BY deviceRowId, userRowId")
    suspend fun getANRGroups(): List<ANRGroups>

    /**
     * Passing the last returned rowId yields the next row of that pair; null means none remain.
     */
    @Query("SELECT * FROM ANRStats WHERE deviceRowId = :deviceRowId AND userRowId = :userRowId AND rowId > :fromRowId LIMIT 1")
    suspend fun getANR(deviceRowId: Int, userRowId: Int, fromRowId: Int): ANRStats?

    @Query("DELETE FROM ANRStats WHERE rowId IN (:ids)")
    suspend fun deleteANR(ids: List<Int>)

    @Query("UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    /**
     * With threshold 3, a row whose counter reached 3 through updateSyncFailedCounter is removed.
     */
    @Query("DELETE FROM ANRStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteANRWithSyncFailedThreshold(threshold: Int)

    /**
     * The comparison is strict, so a row stamped exactly at the cutoff survives.
     */
    @Query("DELETE FROM ANRStats WHERE timeStamp < :timeInMillisBefore")
    suspend fun deleteOldANR(timeInMillisBefore: Long)
}
