/*
 * Wraps a NavHostController as a no-argument callback that pops back one destination.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

class NavigateUpCallback(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
