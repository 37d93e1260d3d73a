/*
 * Reacts to a change of the selected target language by updating the recorded translated language
 * code and, when conditions allow, starting a translation. The object is itself a suspend function
 * of a CoroutineScope, so it can serve as an effect block, and invoke simply forwards to watch.
 * State is shared through MutableState values: skipNextTranslate suppresses one run,
 * translatedLanguage holds the last code acted on, and isTranslating is set before a translation
 * and then handed to delayedFalseReset in a launched coroutine. Every translation goes through
 * resetAndTranslate, which receives the held fields unchanged.
 */
package app.translate.ui3

import android.content.Context

import androidx.compose.runtime.MutableState

import com.zoho.translate.database.models.Language

import app.translate.ui7.resetAndTranslate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.translate.TranslateScreenViewModel
import app.translate.TranslationUiState
import app.translate.TranslationHomeViewModel
import app.translate.TranslationViewModel
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * Only a few fields are read by watch; most are just forwarded to resetAndTranslate, including
 * coroutineScope, which watch itself never launches into.
 */
class LanguageChangeWatcher(
    private val screenState: TranslateScreenViewModel,
    private val selectedLanguage: MutableState<Language>,
    private val skipNextTranslate: MutableState<Boolean>,
    private val translatedLanguage: MutableState<String>,
    private val inputText: MutableState<TranslationUiState>,
    private val isLoading: MutableState<Boolean>,
    private val isTranslating: MutableState<Boolean>,
    private val repository: TranslationViewModel,
    private val launcher: FocusManager,
    private val settings: TranslationHomeViewModel,
    private val sourceLanguage: MutableState<Any?>,
    private val targetLanguage: MutableState<Any?>,
    private val inputState: MutableState<Any?>,
    private val outputState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val textStyle: MutableState<Any?>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val uiStateHolder: FocusRequester,
    private val historyState: MutableState<Any?>,
    private val onResult: Function3<Any?, Any?, Any?, Any?>,
    private val autoTranslate: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The watcher as the home screen makes it: the block of its LaunchedEffect on the target-language code
     * (the trailing continuation is not used).
     */
    constructor(
        screenState: TranslateScreenViewModel, selectedLanguage: MutableState<Language>, skipNextTranslate: MutableState<Boolean>,
        translatedLanguage: MutableState<String>, inputText: MutableState<TranslationUiState>, isLoading: MutableState<Boolean>,
        isTranslating: MutableState<Boolean>, repository: TranslationViewModel, launcher: FocusManager,
        settings: TranslationHomeViewModel, sourceLanguage: MutableState<Any?>, targetLanguage: MutableState<Any?>,
        inputState: MutableState<Any?>, outputState: MutableState<Any?>, errorState: MutableState<Any?>,
        textStyle: MutableState<Any?>, context: Context, coroutineScope: CoroutineScope, uiStateHolder: FocusRequester,
        historyState: MutableState<Any?>, onResult: Function3<Any?, Any?, Any?, Any?>, autoTranslate: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(
        screenState, selectedLanguage, skipNextTranslate, translatedLanguage, inputText, isLoading, isTranslating, repository,
        launcher, settings, sourceLanguage, targetLanguage, inputState, outputState, errorState, textStyle, context,
        coroutineScope, uiStateHolder, historyState, onResult, autoTranslate
    )

    override suspend fun invoke(scope: CoroutineScope) = watch(scope)

    suspend fun watch(scope: CoroutineScope) {
        // Captured before the delay so it can be compared with the value read afterwards.
        val selectedCode = selectedLanguage.value.languageCode
        // The flag is one-shot: it is cleared, and the code is recorded without translating, so a
        // later run with the same code takes the equal branch.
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
            // Example: if the selection moves from "fr" to "de" during the delay, the codes differ
            // and nothing is recorded here; the newer run handles "de".
            val latestCode = selectedLanguage.value.languageCode
            // Also skips when another run already recorded this code during the delay.
            if (latestCode == selectedCode &&
                translatedLanguage.value != latestCode
            ) {
                translatedLanguage.value = latestCode
                // Needs non-empty source text and neither loading flag set, so an empty input only
                // records the code.
                if (inputText.value.sourceText.length > 0 &&
                    !(screenState.isLoading.value as Boolean) &&
                    !isLoading.value
                ) {
                    isTranslating.value = true
                    translate()
                    // Launched in the scope passed to watch, not coroutineScope, so watch returns
                    // without waiting for it.
                    scope.launch { delayedFalseReset(isTranslating) }
                }
            }
            // Runs whether or not the code was just recorded.
            autoTranslateIfNeeded()
        }
    }

    /**
     * Checks autoTranslate at call time, not when the watcher was built.
     */
    private fun autoTranslateIfNeeded() {
        if (autoTranslate.value) {
            translate()
        }
    }

    private fun translate() {
        // Arguments are positional and several share the type MutableState<Any?>, so swapping two
        // of them would still compile.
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
