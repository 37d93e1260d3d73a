package app.translate.ui3

import android.content.Context

import androidx.compose.runtime.MutableState

import com.zoho.translate.database.models.Language

import home.resetAndTranslate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import translation.ScreenState
import translation.TextInput
import app.translate.TranslationHomeViewModel
import translation.TranslationRepository

class LanguageChangeWatcher(
    private val screenState: ScreenState,
    private val selectedLanguage: MutableState<Language>,
    private val skipNextTranslate: MutableState<Boolean>,
    private val translatedLanguage: MutableState<String>,
    private val inputText: MutableState<TextInput>,
    private val isLoading: MutableState<Boolean>,
    private val isTranslating: MutableState<Boolean>,
    private val repository: TranslationRepository,
    private val launcher: P0.i,
    private val settings: TranslationHomeViewModel,
    private val sourceLanguage: MutableState<Any>,
    private val targetLanguage: MutableState<Any>,
    private val inputState: MutableState<String>,
    private val outputState: MutableState<String>,
    private val errorState: MutableState<String>,
    private val textStyle: MutableState<Any>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val uiStateHolder: P0.q_2,
    private val historyState: MutableState<Any>,
    private val onResult: m9.f_2,
    private val autoTranslate: MutableState<Boolean>
) {
    /**
     * Handles one change of the selected language: the first call after skipNextTranslate is set
     * only records the code, and later calls translate at most once per new code.
     */
    suspend fun watch(scope: CoroutineScope) {
        val selectedCode = selectedLanguage.value.languageCode
        // One-shot flag: clearing it and recording the code as translated means this change, and a
        // repeat of the same code, starts no translation.
        if (skipNextTranslate.value) {
            skipNextTranslate.value = false
            translatedLanguage.value = selectedCode
            return
        }

        if (translatedLanguage.value == selectedCode) {
            autoTranslateIfNeeded()
        } else {
            // Wait briefly and only act if the selection did not change meanwhile.
            delay(50)
            val latestCode = selectedLanguage.value.languageCode
            if (latestCode == selectedCode &&
                translatedLanguage.value != latestCode
            ) {
                // Recorded before translating, so a later call with the same code takes the
                // already-translated branch.
                translatedLanguage.value = latestCode
                // Nothing is sent for empty input or while the screen or a load is busy, but the
                // code still counts as translated.
                if (inputText.value.text.length > 0 &&
                    !screenState.isBusy.value &&
                    !isLoading.value
                ) {
                    isTranslating.value = true
                    translate()
                    // Launched on scope and not awaited, so watch returns without waiting for
                    // isTranslating to be reset.
                    scope.launch(block = DelayedFalseReset(isTranslating))
                }
            }
            // Runs whether or not the change was acted on, including when the selection moved
            // during the wait.
            autoTranslateIfNeeded()
        }
    }

    private fun autoTranslateIfNeeded() {
        if (autoTranslate.value) {
            translate()
        }
    }

    private fun translate() {
        resetAndTranslate(
            repository,
            launcher,
            settings,
            sourceLanguage,
            targetLanguage,
            inputState,
            outputState,
            errorState,
            textStyle,
            context,
            coroutineScope,
            uiStateHolder,
            historyState,
            onResult,
            autoTranslate
        )
    }
}
