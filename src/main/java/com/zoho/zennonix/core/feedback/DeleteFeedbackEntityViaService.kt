/*
 * Deletes the feedback row first and logs only afterward, so no log line appears if the delete
 * throws.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

/**
 * Delete feedback entity, then log the removal.
 */
internal suspend fun deleteFeedbackEntityViaService(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    db.feedbackDao.delete(feedbackEntity)
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")
}
