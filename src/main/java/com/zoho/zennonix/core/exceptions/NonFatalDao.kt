/*
 * Room DAO for the NonFatalStats table: inserts rows, groups them by device and user, walks each
 * group one row at a time by rowId, and deletes rows or charges failures to them by id, age or
 * threshold.
 */
package com.zoho.zennonix.core.exceptions

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NonFatalDao {

    @Insert
    suspend fun insert(nonFatalStats: NonFatalStats)

    @Query("Select rowId from NonFatalStats where sessionId = :sessionId order by rowId asc")
    suspend fun getNonFatalRowIdsForSessionId(sessionId : Long) : List<Int>

    @Query("SELECT deviceRowId, userRowId FROM NonFatalStats group by deviceRowId,userRowId")
    suspend fun getNonFatalGroups(): List<ExceptionGroups>

    /**
     * Returns at most one row with rowId above fromRowId, or null when none matches; with no ORDER
     * BY, SQLite picks which matching row.
     */
    @Query("SELECT * FROM NonFatalStats WHERE deviceRowId = :deviceRowId AND userRowId = :userRowId AND rowId > :fromRowId limit 1")
    suspend fun getNonFatal(deviceRowId: Int, userRowId: Int, fromRowId: Int): NonFatalStats?

    @Query("DELETE FROM NonFatalStats WHERE rowId IN (:ids)")
    suspend fun deleteNonFatals(ids:List<Int>)

    @Query("UPDATE NonFatalStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (:ids)")
    suspend fun updateSyncFailedCounter(ids: List<Int>)

    /**
     * The comparison is strict, so a row whose counter equals threshold is kept.
     */
    @Query("DELETE FROM NonFatalStats WHERE syncFailedCounter > :threshold")
    suspend fun deleteNonFatalsWithSyncFailedThresold(threshold: Int)

    @Query("DELETE FROM NonFatalStats WHERE sessionStartTime < :timeInMillisBefore and sessionStartTime != 0")
    suspend fun deleteOlderNonFatals(timeInMillisBefore: Long)

    @Query("DELETE FROM NonFatalStats WHERE rowId in (:rowIds)")
    suspend fun deleteOlderNonFatal(rowIds : List<Int>)
}
