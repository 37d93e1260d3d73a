/*
 * Wraps a NavHostController as a no-argument function that navigates up whenever it is called.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.navigation.NavHostController

class NavigateUpAction(private val navController: NavHostController):() -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
