/*
 * Click callback that opens the feedback screen with the view model's pending feedback data when
 * there is any, and then always dismisses the good-feedback toast.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.viewmodels.TranslationViewModel

internal class FeedbackClickHandler(
    private val viewModel: TranslationViewModel,
    private val proceedToFeedBackScreen: (FeedbackData) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.feedbackData?.let {
            proceedToFeedBackScreen(it)
        }
        viewModel.dismissGoodFeedbackToast()
    }
}
