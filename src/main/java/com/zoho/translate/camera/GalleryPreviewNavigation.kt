package com.zoho.translate.camera

import androidx.navigation.NavHostController
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlinx.coroutines.delay

/**
 * Hides the gallery loader and opens the preview screen after a short delay.
 */
internal suspend fun showPreviewAfterGalleryPick(
    homeViewModel: TranslatorHomeViewModel,
    navController: NavHostController,
) {
    // The loader is hidden first so the one-second wait happens without the gallery spinner on
    // screen.
    homeViewModel.toggleLoaderForGallerySelect(false)
    delay(1000)
    // The back stack is popped inside the navigate options block, just before the preview screen
    // is pushed.
    navController.navigate("PreviewScreen") {
        navController.popBackStack()
    }
}
