/*
 * Pairs a block of text with its RectF bounds and a Paint.
 */
package com.zoho.translate

import android.graphics.Paint
import android.graphics.RectF

/**
 * Only the paint is var, so it can be replaced later; the rectangle and text are fixed.
 */
data class TextBlockData(
    val labelRect: RectF,
    val blockText: String,
    var labelRectPaint: Paint
)
