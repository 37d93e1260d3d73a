/*
 * Callable object that sets the logging-out flag to true before running the logout callback.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

internal class LogoutAction(
    private val onLoggedOut: () -> Unit,
    private val isLoggingOut: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isLoggingOut.value = true
        onLoggedOut()
    }
}
