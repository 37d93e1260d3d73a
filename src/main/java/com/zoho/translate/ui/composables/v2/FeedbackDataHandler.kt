/*
 * Routes submitted feedback by its rating. A GOOD rating is acknowledged through the view model,
 * and every other rating goes to the feedback-screen callback.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.networkhelpers.models.FeedbackType
import com.zoho.translate.viewmodels.TranslationViewModel

/**
 * Handles feedback data processing.
 */
internal class FeedbackDataHandler(
    private val viewModel: TranslationViewModel,
    private val proceedToFeedBackScreen: (FeedbackData) -> Unit
) : (FeedbackData) -> Unit {
    
    override fun invoke(feedBackData: FeedbackData) {
        when (feedBackData.selectedFeedback) {
            FeedbackType.GOOD -> {
                viewModel.showGoodFeedbackToast(feedBackData)
            }
            else -> {
                proceedToFeedBackScreen(feedBackData)
            }
        }
    }
}
