package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController

class CameraScreenAction(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        // A no-argument callback that pushes the CameraScreen route onto the navigation back
        // stack.
        navController.navigate("CameraScreen")
    }
}
