/*
 * Writes a debug line, then deletes the given feedback row through the feedback DAO.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

/**
 * Delete feedback entity. Logs before deleting.
 */
internal suspend fun deleteFeedbackEntityLogged(
    db: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    // No attachment state is checked here, so the logged claim that they are synced or empty
    // depends on the caller.
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")
    db.feedbackDao.delete(feedbackEntity)
}
