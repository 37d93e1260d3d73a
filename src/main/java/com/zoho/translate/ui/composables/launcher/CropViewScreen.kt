/*
 * Hosts the crop step that sits between image capture and preview. It reads the ImageMetaData that
 * the previous destination left in its saved state handle and passes it to CropView. It handles
 * CropView's result on the main dispatcher, always removing the key first. It then either stores
 * the cropped image path in the home view model and opens the preview, or pops back.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.helpers.ImageMetaData
import com.zoho.translate.ui.composables.CropView
import com.zoho.translate.viewmodels.CropViewNavigate
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CropViewScreen(
    private val navController: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val homeViewModel: TranslatorHomeViewModel,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This is null when there is no previous entry or when that entry never stored the key,
        // and CropView receives the null unchanged.
        val imageMetaData =
            navController.previousBackStackEntry?.savedStateHandle?.get<ImageMetaData>("ImageMetaData")
        CropView(
            imageMetaData = imageMetaData
        ) { navigate ->
            coroutineScope.launch(Dispatchers.Main) {
                // This removes the key from the previous entry it was read from.
                navController.previousBackStackEntry?.savedStateHandle?.remove<ImageMetaData>("ImageMetaData")
                when (navigate) {
                    is CropViewNavigate.NavigateToPreview -> {
                        homeViewModel.setImagePath(navigate.imageMetaData.destPath)
                        // The !! throws if imagePath is still null at this point.
                        homeViewModel.setImageTranslation(homeViewModel.imagePath!!)
                        navController.navigate("PreviewScreen")
                    }
                    CropViewNavigate.NavigateBack -> {
                        navController.navigateUp()
                    }
                    else -> {}
                }
            }
        }
    }
}
