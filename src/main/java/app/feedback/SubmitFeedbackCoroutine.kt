/*
 * Passes feedback data to the service's submit call, and does nothing when the data is null.
 */
package app.feedback

import app.translate.FeedbackService
import com.zoho.translate.networkhelpers.models.FeedbackData

/**
 * Coroutine to submit feedback data.
 */
suspend fun submitFeedbackCoroutine(data: FeedbackData?, service: FeedbackService) {
    if (data != null) {
        service.submit(data)
    }
}
