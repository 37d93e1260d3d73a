/*
 * Writes a changed FeedbackEntity back through the feedback DAO on the service-manager path.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun updateFeedbackViaServiceManager(
    zennonixDB: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    zennonixDB.getFeedbackDao().update(feedbackEntity)
}
