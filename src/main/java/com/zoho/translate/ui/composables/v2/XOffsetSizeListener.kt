/*
 * Size callback that sets isSizeExceeded only when the measured width is strictly greater than
 * xOffsetToBeAdded; for example, a width of 120 against 100 gives true and 100 against 100 gives
 * false.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class XOffsetSizeListener(
    private val xOffsetToBeAdded: Float,
    private val isSizeExceeded: MutableState<Boolean>
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        isSizeExceeded.value = size.width > xOffsetToBeAdded
    }
}
