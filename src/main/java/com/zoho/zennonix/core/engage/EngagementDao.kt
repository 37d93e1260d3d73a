/*
 * Room data access for stored engagement records: reading the newest row or the next older one,
 * inserting and updating rows, counting them, and deleting rows by id, by failed-sync count or by
 * age.
 */
package com.zoho.zennonix.core.engage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface EngagementDao {
    @Query("SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1")
    suspend fun fetchEngagement(): EngagementStats?

    @Query("SELECT * FROM EngagementStats WHERE rowId < :rowId ORDER BY rowId DESC LIMIT 1")
    suspend fun fetchEngagement(rowId: Int): EngagementStats?

    @Insert
    suspend fun insert(engagementStats: EngagementStats)

    @Update
    suspend fun update(engagementStats: EngagementStats)

    @Query("DELETE FROM EngagementStats WHERE rowId = :rowId")
    suspend fun deleteEngagement(rowId: Int)

    /**
     * The counter is incremented inside the query, so a failed upload is recorded without loading
     * the row first.
     */
    @Query("UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = :rowId")
    suspend fun updateSyncFailedCounter(rowId: Int)

    @Query("DELETE FROM EngagementStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteWithSyncFailedThreshold(threshold: Int)

    @Query("SELECT COUNT(*) FROM EngagementStats")
    suspend fun count(): Int

    /**
     * Rows whose sessionStartTime is still 0 never match, so they survive this age cutoff.
     */
    @Query("DELETE FROM EngagementStats WHERE sessionStartTime < :timeInMillisBefore AND sessionStartTime != 0")
    suspend fun deleteOlderData(timeInMillisBefore: Long)
}
