/*
 * Opens the zoomable image preview and passes its transition data through the current entry's
 * saved state.
 */
package com.zoho.translate.ui.composables.launcher

import androidx.navigation.NavHostController
import com.zoho.translate.helpers.PreviewImageTransitionData

internal class PreviewImageHandler(
    private val navController: NavHostController
) : Function1<PreviewImageTransitionData, Unit> {
    override fun invoke(transitionData: PreviewImageTransitionData) {
        navController.currentBackStackEntry?.savedStateHandle?.set(
            "PreviewImageWithMetaData",
            transitionData
        )
        // Navigates only after storing, so the data already sits on the entry below the preview
        // when it opens.
        navController.navigate("ImagePreviewWithZoom")
    }
}
