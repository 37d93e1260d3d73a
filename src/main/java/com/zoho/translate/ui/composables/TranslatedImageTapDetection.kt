/*
 * Suspends inside a pointer input scope and listens for taps only. The onTap handler comes from
 * translatedTapHandler, built from the long-press flag, the latest text field value, the view
 * model and the selected text index, so taps act on that shared state.
 */
package com.zoho.translate.ui.composables

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.input.TextFieldValue

import com.zoho.translate.viewmodels.TranslatorHomeViewModel

private suspend fun PointerInputScope.detectTranslatedTextTaps(isLongPressed: MutableState<Boolean>, latestTextFieldValue: MutableState<TextFieldValue>, translatorHomeViewModel: TranslatorHomeViewModel, selectedTextIndex: MutableIntState){
    detectTapGestures(onTap = translatedTapHandler(isLongPressed, latestTextFieldValue, translatorHomeViewModel, selectedTextIndex))
}
