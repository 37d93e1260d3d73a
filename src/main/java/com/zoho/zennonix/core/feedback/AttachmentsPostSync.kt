/*
 * Loads the attachment rows stored for one feedback entity from the given database, using that
 * entity's row id.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal class AttachmentsPostSync(
    val feedbackEntity: FeedbackEntity
) {
    suspend fun invoke(db: ZennonixDB): List<AttachmentEntity> {
        val attachmentDao = db.getAttachmentDao()
        return attachmentDao.getAttachments(feedbackEntity.rowId)
    }
}
