/*
 * Confirmed sign-out action. It logs an analytics event, asks the settings view model to log out
 * with the onLoggedOut callback and marks the home view model as guest mode. It then runs the
 * back-press handling with the stored navigation function and exit state.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.runtime.MutableState

import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.SettingsViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class SettingsViewSignOut(
    private val settingsViewModel: SettingsViewModel,
    private val onLoggedOut: () -> Unit,
    private val homeViewModel: TranslatorHomeViewModel,
    private val navigateTo: (TranslateAppScreen) -> Unit,
    private val isExitingState: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        Analytics.logEvent(ZAEvents.SETTING_VIEW.SIGN_OUT_ACTION_SETTINGS_VIEW)
        settingsViewModel.logout(onLoggedOut)
        homeViewModel.isGuestMode = true
        onBackPressed(navigateTo, isExitingState)
    }
}
