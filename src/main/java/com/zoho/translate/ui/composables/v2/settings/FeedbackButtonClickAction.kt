/*
 * Handles a tap on the feedback send control. When connected, it starts email validation and
 * chains submission to it. When offline, it only shows a short toast. The connectivity flag is
 * captured when the instance is built, so a new instance is needed to act on a changed connection.
 */
package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.viewmodels.AppFeedbackUiState
import com.zoho.translate.viewmodels.AppFeedbackViewModel

class FeedbackButtonClickAction(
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
) : () -> Unit {

    override fun invoke() {
        // The email is read from uiState at tap time, so the latest typed value is validated.
        // validateEmail receives a FeedbackSubmitAction that shares every error and comment state
        // holder given here.
        if (isConnected) {
            validateEmail(mContext, uiState.value.email, FeedbackSubmitAction(
                viewModel, mContext, isEmailIdError, emailIdErrorDesc, comment, uiState, navigateBack, showFeedbackFailureAlert, commentError, commentErrorDesc
            ))
        }
        else {
            // Offline taps change no state, and the message text comes from the caller.
            Toast.makeText(mContext, noInternetMessage, Toast.LENGTH_SHORT).show()
        }
    }

}
