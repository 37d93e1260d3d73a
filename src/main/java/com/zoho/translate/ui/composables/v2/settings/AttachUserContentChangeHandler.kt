package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.AppFeedbackViewModel

/*
 * Updates whether user content is attached to the feedback.
 */
private class AttachUserContentChangeHandler(
    private val viewModel: AppFeedbackViewModel,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Stores the checkbox state directly; the view model decides what attaching user content
        // means.
        viewModel.attachUserContent = checked
    }
}
