/*
 * Callable object for leaving the manage-account screen: it logs a debug line, then pops one
 * destination.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.navigation.NavHostController

import com.zoho.translate.utils.Log

internal class ManageAccountBackAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        Log.d("ManageAccountView", "navigateBack called")
        navController.navigateUp()
    }
}
