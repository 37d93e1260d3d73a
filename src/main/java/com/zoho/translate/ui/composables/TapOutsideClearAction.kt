/*
 * Tap handler that clears the text selection state only while a long press is active; the tap
 * offset itself is ignored.
 */
package com.zoho.translate.ui.composables

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

class TapOutsideClearAction(
    private val isLongPressed: MutableState<Boolean>,
    private val latestTextFieldValue: MutableState<TextFieldValue>,
    private val translatorHomeViewModel: TranslatorHomeViewModel,
    private val selectedTextIndex: MutableIntState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // When no long press is active the tap does nothing, so ordinary taps leave the selection
        // and view model untouched.
        if (isLongPressed.value) clearSelection(latestTextFieldValue, translatorHomeViewModel, isLongPressed, selectedTextIndex)
    }
}
