/*
 * Focus-change handler for the input field that mirrors focus into shared state. When the field
 * gains focus while a result is showing, it flags an existing translation and asks the view model
 * to switch the result view. A shared one-shot flag lets exactly one focus event be skipped
 * entirely.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlin.jvm.internal.Ref

internal class LaunchingViewV3FocusChanged(
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val inputFocused: MutableState<Boolean>,
    private val homeViewModel: TranslatorHomeViewModel,
    private val showListeningLayoutState: MutableState<Boolean>,
    private val isExistingTranslationState: MutableState<Boolean>,
    private val translationUiState: State<TranslationUiState>,
    private val viewModel: TranslationViewModel,
) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        // A set flag swallows this whole event and is then cleared, so only the next event is
        // skipped.
        if (isCloseClickedToClearText.element) {
            isCloseClickedToClearText.element = false
        } else {
            inputFocused.value = it.isFocused
            if (!showListeningLayoutState.value) {
                if (!isExistingTranslationState.value) {
                    // Example: with a result showing and the field focused, flag is true, so the
                    // state becomes true and toggleResultView receives false and false. Losing
                    // focus gives false with no view-model call.
                    val flag = translationUiState.value.showingResult && it.isFocused
                    isExistingTranslationState.value = flag
                    if (flag) viewModel.toggleResultView(false, !flag)
                }
            }

        }
    }
}
