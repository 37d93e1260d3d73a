/*
 * Adapts a Boolean dismiss callback into a click handler that always passes false.
 */
package com.zoho.translate.ui.composables.v2.settings

class FeedbackFailureDismissAction(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }
}
