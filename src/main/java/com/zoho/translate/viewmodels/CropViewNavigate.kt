/*
 * Sealed set of navigation events, so a when over them can be exhaustive without an else.
 */
package com.zoho.translate.viewmodels

import com.zoho.translate.helpers.ImageMetaData

sealed class CropViewNavigate {
    object NavigateBack : CropViewNavigate()
    data class NavigateToPreview(
        val imageMetaData: ImageMetaData
    ) : CropViewNavigate()

}
