/*
 * Callback for leaving the listening state. It clears the listening and focus flags, resets the
 * swapped flag and requests a translation between the current source and target languages. It then
 * closes the speech view only if the source text is empty, and stops the recognizer.
 */
package com.zoho.translate.ui.composables.v2

import android.speech.SpeechRecognizer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zoho.translate.database.models.Language
import com.zoho.translate.viewmodels.LanguageSelectionViewModel
import com.zoho.translate.viewmodels.TranslationUiState
import com.zoho.translate.viewmodels.TranslationViewModel

// Hides the listening layout, translates the current input and stops speech recognition
private class ResetListeningAction(
    private val inputFocused: MutableState<Boolean>,
    private val selectionViewModel: LanguageSelectionViewModel,
    private val viewModel: TranslationViewModel,
    private val speechRecognizer: SpeechRecognizer?,
    private val showListeningLayout: MutableState<Boolean>,
    private val source: MutableState<Language>,
    private val target: MutableState<Language>,
    private val translationUiState: State<TranslationUiState>
): () -> Unit {
    override operator fun invoke() {
        showListeningLayout.value = false
        inputFocused.value = false
        selectionViewModel.toggleSwapped(false)
        // Languages are read from their states at call time, so changes made after this object was
        // built are used.
        viewModel.getTranslatedText(
            source.value,
            target.value
        )
        // The empty check runs after the translate request; when source text exists the speech
        // view stays open.
        if(translationUiState.value.sourceText.isEmpty()) {
            viewModel.toggleSpeechView(false)
        }
        // With a null recognizer this step is skipped, and the other steps still run.
        speechRecognizer?.stopListening()
    }
}
