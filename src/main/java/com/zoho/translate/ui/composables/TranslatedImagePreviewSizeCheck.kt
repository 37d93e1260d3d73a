/*
 * Size callback that sets isSizeExceeded to whether the measured width is strictly greater than
 * xOffsetTobeAdded.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class TranslatedImagePreviewSizeCheck(
    private val xOffsetTobeAdded: Float,
    private val isSizeExceeded: MutableState<Boolean>
) : (IntSize) -> Unit {
    override fun invoke(measuredSize: IntSize) {
        // For example, a width of 200 against 150 sets true, while a width of exactly 150 sets
        // false.
        if (measuredSize.width > xOffsetTobeAdded) {
            isSizeExceeded.value = true
        } else {
            isSizeExceeded.value = false
        }
    }
}
