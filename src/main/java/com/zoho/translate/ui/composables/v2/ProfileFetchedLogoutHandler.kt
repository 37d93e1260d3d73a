/*
 * Callback for a fetched profile that logs out, switches the home view model to guest mode and
 * resets the close-initiated preference. The later steps do not wait for the logout to finish.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.preferences.AppPreferences
import com.zoho.translate.utils.Log
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ProfileFetchedLogoutHandler(
    private val settingsViewModel: SettingsViewModel,
    private val homeViewModel: TranslatorHomeViewModel,
    private val appPreferences: AppPreferences,
    private val onLoggedOut: () -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        Log.d("SettingsView", "User profile fetched successfully")
        // onLoggedOut runs only when logout calls its completion lambda, while the two lines below
        // run straight away.
        settingsViewModel.logout { onLoggedOut() }
        homeViewModel.setGuestMode(true)
        appPreferences.saveCloseInitiated(false)
    }
}
