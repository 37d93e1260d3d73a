package com.zoho.traFlaunchinnslate.viewmodels

import androidx.compose.ui.geometry.Rect

/**
 * The previewed image's file and where it is laid out on screen (width and height in whole pixels),
 * the part of the screen a screenshot of the translated image is cropped to.
 */
data class ImageData(
    val width: Int,
    val height: Int,
    val path: String,
    val bounds: Rect
)
