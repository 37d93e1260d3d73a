/*
 * Back handler that turns full-screen mode off on the home view model, then navigates up one
 * screen.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class ToggleFullScreenAndNavigateUp(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        homeViewModel.toggleFullScreen(false)
        navController.navigateUp()
    }
}
