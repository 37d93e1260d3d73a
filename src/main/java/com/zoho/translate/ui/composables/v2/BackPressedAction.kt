/*
 * Wraps back-press handling as a function object: it delegates to launchingViewV3OnBackPressed
 * with the view models and shared UI states, then clears focus. The states are passed by
 * reference, so the handler can reset them.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

internal class BackPressedAction(
    private val focusManager: FocusManager,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val isExistingTranslation: MutableState<Boolean>,
    private val translationUiState: State<TranslationUiState>,
    private val showTopLayer: MutableState<Boolean>,
    private val translateClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        launchingViewV3OnBackPressed(
            viewModel = viewModel,
            selectionViewModel = selectionViewModel,
            isExistingTranslation = isExistingTranslation,
            translationUiState = translationUiState,
            showTopLayer = showTopLayer,
            translateClicked = translateClicked
        )
        // This runs only after the delegate returns, so focus is cleared even when the delegate
        // changes no state.
        focusManager.clearFocus()
    }
}
