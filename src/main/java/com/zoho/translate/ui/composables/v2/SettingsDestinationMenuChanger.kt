/*
 * Hands the screen chosen from the menu to the home view model, which makes it the settings start
 * destination.
 */
package com.zoho.translate.ui.composables.v2

import com.zoho.translate.nav.TranslateAppScreen
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Handles settings menu destination change.
 */
internal class SettingsDestinationMenuChanger(
    private val homeViewModel: TranslatorHomeViewModel
) : (TranslateAppScreen) -> Unit {
    
    override fun invoke(it: TranslateAppScreen) {
        homeViewModel.changeStartDestinationForSettings(it)
    }
}
