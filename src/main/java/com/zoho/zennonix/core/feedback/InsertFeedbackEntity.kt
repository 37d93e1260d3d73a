/*
 * Logs a feedback entity's feed info JSON and inserts the entity through the feedback DAO. It
 * returns the Long that insert gives back.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

suspend fun ZennonixDB.insertFeedbackEntity(feedbackEntity: FeedbackEntity): Long {
    DebugLogger.debug("FeedbackEntity: ${feedbackEntity.feedInfoJson}")
    DebugLogger.debug("Feedback entity has been inserted in the database.")
    return getFeedbackDao().insert(feedbackEntity)
}
