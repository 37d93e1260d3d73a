/*
 * Success callback for a user-profile fetch. It ignores its nullable String argument, logs the
 * success, clears the saved close-initiated flag and hides the close-account loader, leaving the
 * signed-in state as it is.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.utils.Log

private class SettingsViewProfileFetched(
    private val appPreferences: AppPreferences,
    private val showCloseAccountLoaderState: MutableState<Boolean>
) : ((String?) -> Unit) {
    override fun invoke(it: String?) {
        Log.e("SettingsView", "User profile fetched successfully")
        appPreferences.saveCloseInitiated(false)
        showCloseAccountLoaderState.value = false
    }
}
