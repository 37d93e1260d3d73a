/*
 * Room DAO for PNStats rows: inserts them, reads them in batches of up to 20, deletes by id or
 * age, and counts failed syncs per row.
 */
package com.zoho.zennonix.pns

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
internal interface PNStatsDao {
    @Insert
    suspend fun insert(pnStat: PNStats)

    /**
     * Returns the highest rowIds first, so passing 0 gives the 20 newest rows.
     */
    @Query("SELECT * FROM PNStats WHERE rowId > :rowId ORDER BY rowId DESC LIMIT 20")
    suspend fun fetchStats(rowId: Int): List<PNStats>

    @Query("DELETE FROM PNStats WHERE rowId IN (:rows)")
    suspend fun deleteStats(rows: List<Int>)

    /**
     * Uses a strict comparison, so a row stamped exactly at the cutoff is kept.
     */
    @Query("DELETE FROM PNStats WHERE timeStamp < :timeInMillisBefore")
    suspend fun deleteOlderData(timeInMillisBefore: Long)

    @Query("UPDATE PNStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (:rows)")
    suspend fun updateSyncFailedCounter(rows: List<Int>)

    // Removes stats whose sync has failed at least `threshold` times
    @Query("DELETE FROM PNStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteWithSyncFailedThreshold(threshold: Int)
}
