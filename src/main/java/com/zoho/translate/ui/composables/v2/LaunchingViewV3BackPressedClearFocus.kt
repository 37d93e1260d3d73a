/*
 * Wraps the launching view's back-press handling as a plain function object. Invoking it runs
 * launchingViewV3OnBackPressed with the held view models and state holders, then clears keyboard
 * focus.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

internal class LaunchingViewV3BackPressedClearFocus(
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
        // Focus is cleared only after the back-press handler has run. With force = false, a node
        // that has captured focus keeps it.
        focusManager.clearFocus(force = false)
    }
}
