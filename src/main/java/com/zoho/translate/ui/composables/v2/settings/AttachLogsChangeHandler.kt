package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.AppFeedbackViewModel

/*
 * Updates whether logs are attached to the feedback.
 */
private class AttachLogsChangeHandler(
    private val viewModel: AppFeedbackViewModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Stores the checkbox state directly; the view model decides what attaching logs means.
        viewModel.attachLogs = checked
    }
}
