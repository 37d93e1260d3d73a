/*
 * Close handler for the camera screen. It logs the close event to analytics, sets the status bar
 * to the given background color, turns the flash off and then navigates up.
 */
package com.zoho.translate.camera

import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.zoho.zennonix.analytics.ZAEvents
import com.zoho.translate.zennonix.Analytics
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class CloseCameraAction(
    private val homeViewModel: TranslatorHomeViewModel,
    private val backgroundColor: Color,
    private val cameraX: CameraX,
    private val navController: NavHostController,
) : () -> Unit {
    /**
     * All four steps run in this order on every call, and navigation always comes last.
     */
    override fun invoke() {
        Analytics.logEvent(ZAEvents.CAMERA_VIEW.CLOSE_ACTION)
        homeViewModel.changeStatusBarColor(backgroundColor)
        cameraX.toggleFlash(false)
        navController.navigateUp()
    }
}
