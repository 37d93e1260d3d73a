package com.zoho.translate.ui.composables.v2.settings

import android.content.Context
import com.zoho.translate.viewmodels.AppFeedbackViewModel

/*
 * Opens the log file referenced by the view model.
 */
private class OpenLogFileAction(
    private val viewModel: AppFeedbackViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The view model's log URI is passed as it stands; this action does no null or existence
        // check.
        openLogFile(viewModel.mLogUri, context)
    }
}
