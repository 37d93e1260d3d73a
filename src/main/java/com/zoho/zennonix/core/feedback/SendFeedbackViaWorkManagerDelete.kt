/*
 * Deletes a feedback row, then calls the attachment DAO's threshold-based delete for that
 * feedback's rowId, in that order.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun deleteFeedbackViaWorkManager(
    zennonixDB: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    zennonixDB.getFeedbackDao().delete(feedbackEntity)
    zennonixDB.getAttachmentDao().deleteAttachmentsWithFailureThreshold(feedbackEntity.rowId)
}
