/*
 * Room DAO for the CrashStats table that inserts crashes, reads them one at a time per device and
 * user pair, lists the distinct pairs, and deletes rows by id, age or sync-failure count.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CrashDao {

    @Insert
    suspend fun insert(crash: CrashStats): Long

    @Query(
        "SELECT * FROM CrashStats WHERE deviceRowId = :deviceRowId AND " +
                "userRowId = :userRowId AND " +
                "rowId > :fromRowId LIMIT 1"
    )
    /**
     * Returns a single crash for the pair whose rowId is above fromRowId, or null when none match.
     */
    suspend fun getCrash(deviceRowId: Int, userRowId: Int, fromRowId: Int): CrashStats?

    @Query("SELECT deviceRowId, userRowId FROM CrashStats GROUP BY deviceRowId, userRowId")
    suspend fun getCrashGroups(): List<ExceptionGroups>

    /**
     * Ids that match no row are ignored.
     */
    @Query("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    @Query("DELETE FROM CrashStats WHERE rowId IN (:ids)")
    suspend fun deleteCrashes(ids: List<Int>)

    /**
     * Rows whose sessionStartTime is still the default 0 are kept whatever their age.
     */
    @Query("DELETE FROM CrashStats WHERE sessionStartTime < :timeInMillisBefore AND sessionStartTime != 0")
    suspend fun deleteOlderCrash(timeInMillisBefore: Long)

    /**
     * The comparison is inclusive, so a threshold of 3 removes rows that failed three or more
     * times.
     */
    @Query("DELETE FROM CrashStats WHERE syncFailedCounter >= :threshold")
    suspend fun deleteCrashesWithSyncFailedThresold(threshold: Int)

    @Query("SELECT COUNT(*) FROM CrashStats")
    suspend fun count(): Int
}
