/*
 * Shows a stored image full screen for the feedback flow. It takes the path from
 * TranslatorHomeViewModel rather than from the route, so the path must be set before navigating
 * here.
 */
package com.zoho.translate.ui.composables.v2.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.ui.composables.v2.history.ImagePreviewView
import com.zoho.translate.viewmodels.TranslatorHomeViewModel

internal class ImagePreviewContent(
    private val homeViewModel: TranslatorHomeViewModel,
    private val navController: NavHostController,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // With no path set, nothing is drawn. Because back clears the path, a later composition of
        // this destination renders empty.
        homeViewModel.previewImagePath?.let { imagePath: String ->
            ImagePreviewView(
                forFeedback = true,
                onBackPressed = {
                    navController.navigateUp()
                    homeViewModel.clearPreviewImagePath()
                },
                previewImagePath = imagePath,
            )
        }
    }
}
