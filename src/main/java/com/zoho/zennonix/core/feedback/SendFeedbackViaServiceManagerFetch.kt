/*
 * Looks up one feedback row by id through the feedback DAO and returns its nullable result as is.
 */
package com.zoho.zennonix.core.feedback

import com.zoho.zennonix.core.ZennonixDB

internal suspend fun fetchFeedbackViaServiceManager(
    zennonixDB: ZennonixDB,
    feedbackId: Int
): FeedbackEntity? {
    return zennonixDB.getFeedbackDao().getFeedback(feedbackId)
}
