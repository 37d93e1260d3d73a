/*
 * Handles the back button on the full-screen translation view: it turns full-screen mode off in
 * the home view model, then moves up one destination.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class TranslatedViewBackAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        homeViewModel.toggleFullScreen(false)
        navController.navigateUp()
    }
}
