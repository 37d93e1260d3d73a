/*
 * Returns a suspend handler that ignores its String argument and navigates to TabSettings on
 * tablets or Settings otherwise, but only when the view model reports a changed settings start
 * destination.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal fun navigateToSettingsOnChange(homeViewModel: TranslatorHomeViewModel, navController: NavHostController, isTablet : Boolean): suspend (String) -> Unit {
    return {
        if (homeViewModel.isStartDestinationForSettingsChanged()) {
            navController.navigate(if (isTablet) "TabSettings" else "Settings")
        }
    }
}
