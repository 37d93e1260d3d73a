/*
 * Clears the attachment table and then the feedback table for one feedback row id through their
 * DAOs, then logs that both were cleared.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixDB

suspend fun ZennonixDB.clearFeedbackTables(feedbackRowId: Int) {
    getAttachmentDao().clearTable(feedbackRowId)
    getFeedbackDao().clearTable(feedbackRowId)
    DebugLogger.debug("Feedback and Attachment tables have been cleared from the foreground service.")
}
