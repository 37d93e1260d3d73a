/*
 * Writes a FeedbackEntity back through the feedback DAO on the retry path, with the same body as
 * the plain update.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun updateFeedbackViaWorkManagerRetry(
    zennonixDB: ZennonixDB,
    feedbackEntity: FeedbackEntity
) {
    zennonixDB.getFeedbackDao().update(feedbackEntity)
}
