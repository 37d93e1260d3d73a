/*
 * Writes a changed FeedbackEntity back through the feedback DAO on the work-manager path.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun updateFeedbackViaWorkManager(
    zennonixDB: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    zennonixDB.getFeedbackDao().update(feedbackEntity)
}
