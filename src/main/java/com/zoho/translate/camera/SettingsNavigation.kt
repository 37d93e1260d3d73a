package com.zoho.translate.camera

import androidx.navigation.NavHostController

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

/**
 * Navigates to the settings screen (the tablet variant when [isTablet])
 * when the [TranslatorHomeViewModel] reports that the start destination
 * is the settings screen.
 */
@Suppress("RedundantSuspendModifier")
internal suspend fun navigateOnSettingsChange(
    homeViewModel: TranslatorHomeViewModel,
    navController: NavHostController,
    isTablet: Boolean
) {
    // Nothing is navigated unless the flag is set; the flag is read here and left unchanged.
    if (homeViewModel.isStartDestinationForSettingsChanged) {
        // The two routes differ only by device type, so the same check leads to one of two
        // settings screens.
        if (isTablet) {
            navController.navigate("TabSettings")
        } else {
            navController.navigate("Settings")
        }
    }
}
