/*
 * A size-change callback that keeps the latest measured size of the translated text in shared
 * Compose state, replacing the previous value.
 */
package com.zoho.translate.ui.composables.v2.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

private class TranslatedTextSizeChange(
    private val translatedTextSize: MutableState<IntSize>
) : (IntSize) -> Unit {
    override fun invoke(p1: IntSize) {
        translatedTextSize.value = p1 // updates the size of the translated text
    }
}
