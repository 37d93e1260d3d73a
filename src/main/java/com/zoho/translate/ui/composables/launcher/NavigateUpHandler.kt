/*
 * Callback that goes up one level through navigateUp on the given controller.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

internal class NavigateUpHandler(
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
