/*
 * Handles the close tap on the input area and picks one of three outcomes from the current
 * translation UI state. Nothing happens while a translation is in progress. If the speech view is
 * showing, it is dismissed and listening stops. If the text is empty, a translation already exists
 * or a result is showing, focus is cleared and onBackPressed runs. Otherwise only the typed text
 * is cleared and input focus is restored. This class sets the shared isCloseClickedToClearText Ref
 * flag but never clears it.
 */
package com.zoho.translate.ui.composables.v2

import android.speech.SpeechRecognizer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationResult
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LaunchingViewV3SpeechCloseAction(
    private val viewModel: TranslationViewModel,
    private val inputFocused: MutableState<Boolean>,
    private val speechRecognizer: SpeechRecognizer?,
    private val focusManager: FocusManager,
    private val isCloseClickedToClearText: Ref.BooleanRef,
    private val coroutineScope: CoroutineScope,
    private val translationUiState: State<TranslationUiState>,
    private val showListeningLayout: MutableState<Boolean>,
    private val isExistingTranslation: MutableState<Boolean>,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val showTopLayer: MutableState<Boolean>,
    private val translateClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This check guards every branch, so a close tap during IN_PROGRESS is ignored entirely.
        if (translationUiState.value.translationResult != TranslationResult.IN_PROGRESS) {
            when {
                // Checked first, so the speech view is dismissed even when the text is empty or a
                // result is showing.
                translationUiState.value.showSpeechView -> {
                    viewModel.clearSourceText()
                    showListeningLayout.value = false
                    inputFocused.value = false
                    viewModel.toggleSpeechView(false)
                    // If speechRecognizer is null, listening is not stopped, but the UI state
                    // above is still reset.
                    speechRecognizer?.stopListening()
                }

                // Reached only when the speech view is hidden. Any one of these three conditions
                // sends the tap to back navigation instead of clearing the text.
                translationUiState.value.sourceText.isEmpty() ||
                    isExistingTranslation.value ||
                    translationUiState.value.showingResult -> {
                    focusManager.clearFocus()
                    onBackPressed(
                        viewModel,
                        selectionViewModel,
                        isExistingTranslation,
                        translationUiState,
                        showTopLayer,
                        translateClicked
                    )
                }

                else -> {
                    viewModel.clearSourceText()
                    // Set through the Ref, so other code that holds the same BooleanRef can see
                    // that this close tap caused the clear.
                    isCloseClickedToClearText.element = true
                    // Give the input focus back shortly after the text is cleared.
                    coroutineScope.launch {
                        delay(10)
                        inputFocused.value = true
                    }
                }
            }
        }
    }
}
