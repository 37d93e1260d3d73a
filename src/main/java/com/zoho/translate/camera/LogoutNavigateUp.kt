/*
 * Callback that moves one level up the navigation stack, with the same body as ChatNavigateBack.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

internal class LogoutNavigateUp(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
