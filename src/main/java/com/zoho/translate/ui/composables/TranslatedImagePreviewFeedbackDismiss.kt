/*
 * Callback that forwards any pending feedback from the image preview view model to showFeedback,
 * then dismisses the good-feedback toast.
 */
package com.zoho.translate.ui.composables

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.networkhelpers.models.FeedbackData

private class TranslatedImagePreviewFeedbackDismiss(
    private val imagePreviewViewModel: ImagePreviewViewModel,
    private val showFeedback: (FeedbackData) -> Unit
) : () -> Unit {
    override fun invoke() {
        imagePreviewViewModel.feedbackData?.let {
            showFeedback.invoke(it)
        }
        // This runs whether or not feedbackData was null, so the toast is dismissed in both cases.
        imagePreviewViewModel.dismissGoodFeedbackToast()
    }
}
