/*
 * Sets the shared logging-out state to true before calling the given logout callback, all as one
 * no-argument function.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

internal class SettingsLogoutAction(
    private val onLoggedOut: () -> Unit,
    private val isLoggingOutState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isLoggingOutState.value = true
        onLoggedOut()
    }
}
