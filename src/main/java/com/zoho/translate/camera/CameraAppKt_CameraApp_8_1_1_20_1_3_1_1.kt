package com.zoho.translate.camera

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class CameraAppKt_CameraApp_8_1_1_20_1_3_1_1(private val navController: NavHostController) : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder,) {
        // Clear the whole graph from the back stack
        builder.popUpTo(navController.graph.id, CameraAppKt_CameraApp_8_1_1_20_1_3_1_1_1)
        return Unit
    }
}
