/*
 * Repeats the focus rule of its sibling handler: focus is copied into inputFocused unless a
 * pending close-click flag consumes the event. No result-view change happens while the listening
 * layout is shown or while an existing translation is already flagged.
 */
package com.zoho.translate.ui.composables.v2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import com.zoho.translate.viewmodels.TranslatorHomeViewModel
import kotlin.jvm.internal.Ref

internal class LaunchingViewV3FocusChangedSecond(
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val inputFocused: MutableState<Boolean>,
    private val homeViewModel: TranslatorHomeViewModel,
    private val showListeningLayoutState: MutableState<Boolean>,
    private val isExistingTranslationState: MutableState<Boolean>,
    private val translationUiState: State<TranslationUiState>,
    private val viewModel: TranslationViewModel,
) : Function1<FocusState, Unit> {
    override fun invoke(it: FocusState) {
        if (isCloseClickedToClearText.element) {
            isCloseClickedToClearText.element = false
        } else {
            inputFocused.value = it.isFocused
            if (!showListeningLayoutState.value) {
                if (!isExistingTranslationState.value) {
                    val flag = translationUiState.value.showingResult && it.isFocused
                    isExistingTranslationState.value = flag
                    if (flag) viewModel.toggleResultView(false, !flag)
                }
            }

        }
    }
}
