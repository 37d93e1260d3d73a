package com.zoho.translate.camera

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in a coroutine; navigate must still be called on the main thread.
 */
internal class CameraAppKt_CameraApp_8_1_1_20_1_3_1(private val navController: NavHostController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope,): Unit {
        navController.navigate("OnBoardingScreen", CameraAppKt_CameraApp_8_1_1_20_1_3_1_1(navController))
        return  Unit
    }
}
