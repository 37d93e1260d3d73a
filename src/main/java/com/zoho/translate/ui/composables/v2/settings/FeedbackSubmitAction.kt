/*
 * Receives the email validation result. If the email is valid and the comment has text, it sends
 * the feedback through the view model with a FeedbackSendResultHandler to handle the reply. The
 * email error state is rewritten on every call, valid or not. The comment error is only ever set
 * here, never cleared.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.R
import com.zoho.translate.viewmodels.AppFeedbackUiState
import com.zoho.translate.viewmodels.AppFeedbackViewModel

import kotlin.text.trim

class FeedbackSubmitAction(
    private val viewModel: AppFeedbackViewModel,
    private val mContext: Context,
    private val isEmailIdError: MutableState<Boolean>,
    private val emailIdErrorDesc: MutableState<String>,
    private val comment: MutableState<String>,
    private val uiState: State<AppFeedbackUiState>,
    private val navigateBack: () -> Unit,
    private val showFeedbackFailureAlert: MutableState<Boolean>,
    private val commentError: MutableState<Boolean>,
    private val commentErrorDesc: MutableState<String>
) : (Boolean, String) -> Unit {

    override fun invoke(isValid: Boolean, desc: String) {
        // The error flag and description mirror the validator output, so a valid result clears the
        // flag and shows whatever desc was passed in.
        isEmailIdError.value = !isValid
        emailIdErrorDesc.value = desc

        if (isValid) {
            // Whitespace-only comments count as empty: "  " trims to "" and is rejected. The
            // untrimmed comment is what gets sent.
            if (comment.value.trim().isNotEmpty()) {
                viewModel.sendFeedbackViaApi(
                    uiState.value.email,
                    comment.value,
                    FeedbackSendResultHandler(viewModel, navigateBack, mContext, showFeedbackFailureAlert)
                )
            }
            else {
                commentError.value = true
                commentErrorDesc.value = mContext.getString(R.string.empty_comment_desc)
            }
        }
    }
}
