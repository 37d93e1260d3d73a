/*
 * Forwards each edited email string to the view model's updateEmail, with no checking done here.
 */
package com.zoho.translate.ui.composables.v2.settings

import com.zoho.translate.viewmodels.AppFeedbackViewModel

class EmailChangeHandler(
    private val viewModel: AppFeedbackViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.updateEmail(it)
    }
}
