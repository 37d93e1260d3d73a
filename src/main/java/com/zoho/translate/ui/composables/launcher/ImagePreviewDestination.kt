/*
 * Draws the image preview screen. A Long translation id from the entry's arguments picks a
 * translation in the home view model. That translation's image path is shown, and the back action
 * pops the nav controller.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.history.ImagePreviewView
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ImagePreviewDestination(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        composableScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Only a null arguments bundle skips drawing, since Bundle.getLong yields 0 for a missing
        // key.
        entry.arguments?.getLong("translationPath")?.let { translationId ->
            ImagePreviewView(
                navigateUp = ImagePreviewNavigateUp(navController),
                imagePath = homeViewModel.getTranslationData(translationId).translationDetails.imagePath.toString()
            )
        }
    }
}
