/*
 * Each call sets the shared feedback-alert flag to true. Nothing here sets it back to false.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

/**
 * Handles show feedback alert action.
 */
internal class ShowFeedbackAlertAction(
    private val showFeedbackAlert: MutableState<Boolean>
) : () -> Unit {
    
    override fun invoke() {
        showFeedbackAlert.value = true
    }
}
