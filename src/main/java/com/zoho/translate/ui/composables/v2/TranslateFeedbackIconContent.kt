/*
 * Draws a done-icon button whose click handler is a TranslateFeedbackOnClick built from this
 * class's own constructor values. The feedback object, edit flag, view model, navigation callback
 * and the two shared states pass straight through to that submit logic. The class only wires them
 * to the button.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.zoho.translate.networkhelpers.models.FeedbackData
import com.zoho.translate.ui.theme.getIconsColor
import com.zoho.translate.viewmodels.TranslateFeedbackViewModel

internal class TranslateFeedbackIconContent(
    private var feedbackData: FeedbackData?,
    private var isEditFeedback : Boolean,
    private var viewModel: TranslateFeedbackViewModel,
    private var navigateUp: (String?) -> Unit,
    private var attachImage: MutableState<Boolean>,
    private var comment: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh handler is built on each recomposition, but it reads attachImage and comment
        // only when clicked, so it always acts on their latest values.
        IconButton(onClick = TranslateFeedbackOnClick(feedbackData,isEditFeedback, viewModel, navigateUp,attachImage,comment)) {
                Icon(
                    imageVector = Icons.Default.Done,
                    contentDescription = "",
                    tint = getIconsColor(MaterialTheme.colorScheme)
                )
        }
    }

}
