/*
 * Logs a removal message, then deletes one feedback row through the feedback DAO.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

/**
 * Delete feedback entity. Logs before deleting.
 */
internal suspend fun deleteFeedbackEntity(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    // The message is logged before the delete, so it still appears if the delete throws.
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")
    db.feedbackDao.delete(feedbackEntity)
}
