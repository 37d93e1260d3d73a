/*
 * Applies the same back-press rule as its sibling handler: the call reaches onBackPressed only
 * when isExistingTranslationState is true. The state holders are read at the moment of the press,
 * not copied when the object is built.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

internal class LaunchingViewV3BackPressedSecond(
    private val isExistingTranslationState: MutableState<Boolean>,
    private val viewModel: TranslationViewModel,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val translationUiState: State<TranslationUiState>,
    private val showTopLayerState: MutableState<Boolean>,
    private val translateClickedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // A false flag makes the press a no-op here, and none of the passed state is touched.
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
