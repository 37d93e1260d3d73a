/*
 * Wraps a single navigateUp call on the given controller as a plain function value.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

class AppNavigatorFavoriteNavigateUp(private val navController: NavHostController) :
    () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
