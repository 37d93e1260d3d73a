/*
 * Passes the image preview view model's zoom path to viewImageWithZoom inside
 * PreviewImageTransitionData; a null path skips the call.
 */
package com.zoho.translate.ui.composables

import com.zoho.traFlaunchinnslate.viewmodels.ImagePreviewViewModel
import com.zoho.translate.helpers.PreviewImageTransitionData

internal class ZoomImageAction(private val imagePreviewViewModel: ImagePreviewViewModel, private val viewImageWithZoom: (PreviewImageTransitionData) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        imagePreviewViewModel.getPathToZoom()?.let {
            viewImageWithZoom(PreviewImageTransitionData("", it))
        }
    }

}
