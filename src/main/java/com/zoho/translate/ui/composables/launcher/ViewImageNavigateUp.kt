/*
 * Back action for the zoomable image view, which goes up one level through navigateUp.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

internal class ViewImageNavigateUp(private val navController: NavHostController) : Function0<Unit> {

    override fun invoke() {
        navController.navigateUp()
    }
}
