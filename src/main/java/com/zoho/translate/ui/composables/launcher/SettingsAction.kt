/*
 * Opens settings, using the TabSettings route on tablets and the Settings route otherwise, as
 * fixed when the object is constructed.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

class SettingsAction(
    private val navController: NavHostController,
    private val isTablet: Boolean
) : () -> Unit {

    override fun invoke() {
        val navigationRoute = if (isTablet) "TabSettings" else "Settings"
        navController.navigate(navigationRoute)
    }
}
