/*
 * Supplies the composable body for a navigation destination: it renders CameraView with the
 * captured NavHostController, CameraX and home view model, and wires five callbacks built from
 * those same captured values.
 */
package com.zoho.translate.camera

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.CameraView
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class CameraAppKt_CameraApp_8_1_1_17(private val navController: NavHostController, private val cameraX: CameraX, private val homeViewModel: TranslatorHomeViewModel, private val backgroundColor: Long, private val galleryLauncher: ManagedActivityResultLauncher<String, Uri?>) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each callback object is created anew on every recomposition and receives only the
        // captured values it needs. The scope and entry parameters are never read.
        CameraView(navController = navController, cameraX = cameraX, homeViewModel = homeViewModel, imageAction = CameraAppKt_CameraApp_8_1_1_17_1(homeViewModel, navController), navigateToLanguageSelection = CameraAppKt_CameraApp_8_1_1_17_2(cameraX), handleImageSelection = CameraAppKt_CameraApp_8_1_1_17_3(homeViewModel, backgroundColor, cameraX, navController), onBackClick = CameraAppKt_CameraApp_8_1_1_17_4(navController), onGalleryClick = CameraAppKt_CameraApp_8_1_1_17_5(galleryLauncher))
    }
}
