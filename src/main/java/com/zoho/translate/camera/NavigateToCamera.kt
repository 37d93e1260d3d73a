/*
 * Navigation callback that pushes the "CameraScreen" route each time it is invoked.
 */
package com.zoho.translate.camera

import androidx.navigation.NavHostController

public class NavigateToCamera(

    private val navController: NavHostController,
) : Function0<Unit> {
    override public fun invoke() {
        navController.navigate("CameraScreen")
    }

}
