/*
 * Logs a fixed debug message, then deletes the given feedback row through the feedback DAO.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

internal suspend fun removeSyncedFeedback(zennonixDB: ZennonixDB, it: FeedbackEntity) {
    DebugLogger.debug("Removed FeedbackEntity. All attachments have been synced or are empty.")
    zennonixDB.getFeedbackDao().delete(it)
}
