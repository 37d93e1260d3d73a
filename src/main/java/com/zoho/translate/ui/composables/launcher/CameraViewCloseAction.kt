/*
 * Closes the camera view: it logs the close event, sets the status bar color to the background
 * color given at construction, and then pops back one destination.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class CameraViewCloseAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val backgroundColor: Color,
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.CLOSE_ACTION)
        homeViewModel.changeStatusBarColor(backgroundColor)
        // navigateUp removes the camera destination from the back stack.
        navController.navigateUp()
    }
}
