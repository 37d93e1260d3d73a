/*
 * Submits feedback on click. It copies the attach-image flag onto the feedback object and stores
 * the comment in a field chosen by the edit flag. It then sends the object through the view model
 * and navigates up.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel

internal class TranslateFeedbackOnClick(
    private var feedbackData: FeedbackData?,
    private var isEditFeedback : Boolean,
    private var viewModel: TranslateFeedbackViewModel,
    private var navigateUp: (String?) -> Unit,
    private var attachImage: MutableState<Boolean>,
    private var comment: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        feedbackData?.attachImage = attachImage.value
        // In edit mode the new text goes to updatedContent and back to navigateUp; an empty
        // comment sends nothing and returns null.
        if (isEditFeedback){
            if (comment.value.isNotEmpty()) {
                feedbackData?.updatedContent = comment.value
                feedbackData?.let { viewModel.sendFeedback(it) }
                navigateUp(comment.value)
            }else{
                navigateUp(null)
            }
        }else{
            // Outside edit mode, navigation happens even for an empty comment, always with null.
            if (comment.value.isNotEmpty()) {
                feedbackData?.comment = comment.value
                feedbackData?.let { viewModel.sendFeedback(it) }
            }
            navigateUp(null)
        }

    }
}
