/*
 * Draws the check-mark send button of the feedback screen and wires its click to a
 * FeedbackButtonClickAction. Every constructor value is passed straight through, so this class
 * holds no logic of its own. A tap follows the chain FeedbackButtonClickAction, then validateEmail
 * with a FeedbackSubmitAction, then FeedbackSendResultHandler once the API replies.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.viewmodels.AppFeedbackUiState
import com.zoho.translate.viewmodels.AppFeedbackViewModel

class FeedbackIconButtonContent(
    private val isConnected: Boolean,
    private val mContext: Context,
    private val noInternetMessage: String,
    private val uiState: State<AppFeedbackUiState>,
    private val viewModel: AppFeedbackViewModel,
    private val isEmailIdError: MutableState<Boolean>,
    private val emailIdErrorDesc: MutableState<String>,
    private val comment: MutableState<String>,
    private val navigateBack: () -> Unit,
    private val showFeedbackFailureAlert: MutableState<Boolean>,
    private val commentError: MutableState<Boolean>,
    private val commentErrorDesc: MutableState<String>
) {

    @Composable
    fun invoke() {
        // A new click action is built on every recomposition, and each one captures the
        // isConnected value held by this instance.
        IconButton(
            onClick = FeedbackButtonClickAction(isConnected, mContext, noInternetMessage, uiState, viewModel, isEmailIdError, emailIdErrorDesc, comment, navigateBack, showFeedbackFailureAlert, commentError, commentErrorDesc)
        ) {
            // Accessibility services read the fixed contentDescription text for this icon.
            Icon(
                imageVector = Icons.Default.Check,
                contentDescription = "Feedback Send button"
            )
        }
    }
}
