package com.zoho.translate.camera

import androidx.navigation.NavHostController

/**
 * Back action for this destination.
 */
internal class CameraAppKt_CameraApp_8_1_1_20_1_2(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        navController.navigateUp()
    }
}
