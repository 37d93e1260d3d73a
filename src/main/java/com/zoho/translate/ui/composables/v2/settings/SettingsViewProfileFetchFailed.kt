/*
 * Failure callback for a user-profile fetch that ignores its String argument. It hides the
 * settings loader, logs the failure, logs the user out with onLoggedOut and puts the home view
 * model into guest mode. It then clears the saved close-initiated flag and hides the close-account
 * loader.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

private class SettingsViewProfileFetchFailed(
    private val settingsViewModel: SettingsViewModel,
    private val onLoggedOut: () -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPreferences: AppPreferences,
    private val showCloseAccountLoaderState: MutableState<Boolean>
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        settingsViewModel.toggleLoader(false)
        Log.e("SettingsView", "User profile fetched failure")
        settingsViewModel.logout(onLoggedOut)
        homeViewModel.isGuestMode = true
        appPreferences.saveCloseInitiated(false)
        showCloseAccountLoaderState.value = false
    }
}
