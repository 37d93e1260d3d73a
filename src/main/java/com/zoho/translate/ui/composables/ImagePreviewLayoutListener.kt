/*
 * Reports layout changes of the image preview's bottom area to ImagePreviewViewModel: each
 * invocation passes the measured size first and then the position relative to the root layout.
 */
package com.zoho.translate.ui.composables

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel

class ImagePreviewLayoutListener(
    private val imagePreviewViewModel: ImagePreviewViewModel
) : (LayoutCoordinates) -> Unit {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        imagePreviewViewModel.updateBottomBarSize(layoutCoordinates.size)

        val offset = layoutCoordinates.positionInRoot()
        imagePreviewViewModel.updateOffset(offset)
    }
}
