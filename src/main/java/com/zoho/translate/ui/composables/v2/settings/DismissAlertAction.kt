/*
 * Closes an alert by always passing false to the given dismiss callback.
 */
package com.zoho.translate.ui.composables.v2.settings

class DismissAlertAction(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss(false)
    }
}
