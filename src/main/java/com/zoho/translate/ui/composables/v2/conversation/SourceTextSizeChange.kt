/*
 * A size-change callback that stores each newly measured size of the source text in shared Compose
 * state.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class SourceTextSizeChange(
    private val sourceTextSize: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        sourceTextSize.value = p1 // updates the source text size
    }
}
