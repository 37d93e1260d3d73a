/*
 * Room access to feedback rows by generated row id; insert returns the new row's id, which
 * attachments can store as feedbackRowId.
 */
package com.zoho.zennonix.core.feedback

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface FeedbackDao {
    @Insert
    fun insert(feedbackEntity: FeedbackEntity): Long

    @Update
    fun update(feedbackEntity: FeedbackEntity)

    @Delete
    fun delete(feedbackEntity: FeedbackEntity)

    @Query("SELECT * FROM FEEDBACKENTITY WHERE rowId = :rowId")
    fun getFeedback(rowId: Int): FeedbackEntity?

    @Query("DELETE FROM FEEDBACKENTITY where rowId = :rowId")
    fun clearTable(rowId: Int)

    /**
     * Returns at most ten rows, in no specified order.
     */
    @Query("SELECT * FROM FEEDBACKENTITY LIMIT 10")
    fun getAll(): List<FeedbackEntity>
}
