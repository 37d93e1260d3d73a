/*
 * Click handler that flips the shared flag showing or hiding the translation details.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState

internal class TranslationToggleClick(private var showTranslationContent: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showTranslationContent.value = !showTranslationContent.value
    }

}
