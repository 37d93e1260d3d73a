/*
 * Wraps a delete callback as a no-argument function object for click handlers.
 */
package com.zoho.translate.ui.composables.v2.settings

class FeedbackAttachmentDeleteClick(
    private val deleteAttachment: () -> Unit
) : () -> Unit {
    override fun invoke() {
        deleteAttachment()
    }
}
