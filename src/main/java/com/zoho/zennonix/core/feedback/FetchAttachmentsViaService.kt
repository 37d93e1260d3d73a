package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * fetch attachments for a feedback
 */
internal suspend fun fetchAttachmentsViaService(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) = db.attachmentDao.getAttachments(feedbackEntity.rowId)
