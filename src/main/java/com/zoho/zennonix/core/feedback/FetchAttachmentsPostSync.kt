package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * fetch attachments for a feedback after its attachments were synced
 */
internal suspend fun fetchAttachmentsPostSync(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) = db.attachmentDao.getAttachments(feedbackEntity.rowId)
