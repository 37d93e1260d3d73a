/*
 * Room access to attachment rows, which are read, cleared and pruned by feedback row id rather
 * than one attachment at a time.
 */
package com.zoho.zennonix.core.feedback

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface AttachmentDao {
    @Insert
    fun insert(attachmentEntity: AttachmentEntity)

    @Insert
    fun insertAll(entities: List<AttachmentEntity>)

    @Query("SELECT * FROM AttachmentEntity WHERE feedbackRowId = :feedbackRowid")
    fun getAttachments(feedbackRowid: Int): List<AttachmentEntity>

    @Query("DELETE FROM AttachmentEntity where feedbackRowId =:feedbackRowId")
    fun clearTable(feedbackRowId: Int)

    @Delete
    fun delete(attachmentEntity: AttachmentEntity)

    @Update
    fun update(attachmentEntity: AttachmentEntity)

    /**
     * Deletes only this feedback's attachments that failed to sync three or more times: a counter
     * of 2 stays and 3 is removed.
     */
    @Query("DELETE FROM AttachmentEntity WHERE feedbackRowId = :feedbackRowid AND syncFailedCounter >= 3")
    fun deleteAttachmentsWithFailureThreshold(feedbackRowid: Int)
}
