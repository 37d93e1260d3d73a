/*
 * Passes the chosen screen to the home view model as the settings start destination and does
 * nothing else with it.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Handles settings destination change.
 */
internal class SettingsDestinationChanger(
    private val homeViewModel: TranslatorHomeViewModel
) : (TranslateAppScreen) -> Unit {
    
    override fun invoke(it: TranslateAppScreen) {
        homeViewModel.changeStartDestinationForSettings(it)
    }
}
