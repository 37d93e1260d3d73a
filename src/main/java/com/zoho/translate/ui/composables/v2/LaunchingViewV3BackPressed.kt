/*
 * Back-press handler object that calls onBackPressed only while an existing translation is flagged
 * in shared Compose state. It holds the same state holders the screen uses, so it reads their
 * current values when the press happens, not the values present when the object was built.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

internal class LaunchingViewV3BackPressed(
    private val isExistingTranslationState: MutableState<Boolean>,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val translationUiState: State<TranslationUiState>,
    private val showTopLayerState: MutableState<Boolean>,
    private val translateClickedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // When the flag is false, the press does nothing in this handler.
        if (isExistingTranslationState.value) onBackPressed(
            viewModel,
            selectionViewModel,
            isExistingTranslationState,
            translationUiState,
            showTopLayerState,
            translateClickedState
        )
    }
}
