package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

/**
 * fetch attachments for a feedback
 */
internal suspend fun fetchAttachments(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) = db.attachmentDao.getAttachments(feedbackEntity.rowId)
