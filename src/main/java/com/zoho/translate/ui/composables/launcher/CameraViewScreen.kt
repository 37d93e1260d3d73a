/*
 * Renders the camera screen as the content of a navigation destination. It connects SDKCameraView
 * to the shared home view model and to callback objects for navigating up, closing the view and
 * opening the camera language picker. The permission-dialog callback is CameraViewNoOp. The scope
 * and back stack entry parameters are accepted but not read.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.camera.SDKCameraView
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class CameraViewScreen(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController,
    private val backgroundColor : Color,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ){
        SDKCameraView(
            viewModel = homeViewModel,
            onNavigateUp = CameraViewNavigateUp(navController),
            onPermissionShowDialog = CameraViewNoOp,
            onCloseAction = CameraViewCloseAction(homeViewModel, backgroundColor, navController),
            onLanguageSelectionNavigate = CameraLanguageSelectionAction(navController)
        )
    }
}
