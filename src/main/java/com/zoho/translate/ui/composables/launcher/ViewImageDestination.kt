/*
 * Shows a zoomable image whose path comes from the saved state of the screen beneath it, not from
 * route arguments.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.zoho.translate.helpers.PreviewImageTransitionData
import com.zoho.translate.ui.composables.v2.ViewImageWithZoom

internal class ViewImageDestination(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        noAnimationScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The image data is handed over by the previous screen through its saved state
        val previousBackStackEntry = navController.previousBackStackEntry
        // The earlier screen must store PreviewImageTransitionData under this key before
        // navigating, or this yields null.
        val previewImageTransitionData = previousBackStackEntry?.savedStateHandle?.get<PreviewImageTransitionData>(
            key = "PreviewImageWithMetaData"
        )
        // With no previous entry or stored value, the path passed on here is null.
        ViewImageWithZoom(imagePath = previewImageTransitionData?.imagePath, onNavigateUp = ViewImageNavigateUp(navController))
    }
}
