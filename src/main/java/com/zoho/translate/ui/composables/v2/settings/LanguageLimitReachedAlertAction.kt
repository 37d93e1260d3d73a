/*
 * Wraps a dismiss callback as a no-argument function; invoking it runs onDismiss.
 */
package com.zoho.translate.ui.composables.v2.settings

internal class LanguageLimitReachedAlertAction(
    private val onDismiss: () -> Unit
) : Function0<Unit> {
    override operator fun invoke() {
        dismiss()
    }

    private fun dismiss() {
        onDismiss()
    }
}
