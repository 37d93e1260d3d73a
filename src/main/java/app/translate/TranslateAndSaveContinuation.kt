/*
 * Applies a finished translation to TranslationViewModel, but only if the input still matches the
 * text that was sent. It stores the result in several view-model fields, logs first-run analytics
 * for new input, marks the UI state TRANSLATED and saves the entry when it is a favourite. The
 * saved flag is reset at the end, so a skipped save applies to one result only.
 */
package app.translate

import app.translate.ui4.SemanticsBlock
import app.firstrun.CameraMode
import app.firstrun.FirstRunStore
import app.firstrun.FirstRunState
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ViewModelCallback
import com.zoho.translate.database.models.Language
import app.prefs.CountLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import app.layout.measure.AnalyticsEvents
import app.background.BackgroundExecutor
import kotlin.coroutines.EmptyCoroutineContext

class TranslateAndSaveContinuation(
    private val viewModel: TranslationViewModel,
    private val originalText: String,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val translatedText: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stale results are dropped: if "hi" was sent and the field now holds "hello", the call
        // returns here, while an emptied field still lets the result through.
        val currentInput = (viewModel.stateFlow.value as TranslationUiState).sourceText.trim().toString()
        if (currentInput != originalText.trim() && currentInput.length > 0) {
            return
        }
        viewModel.lastTranslation = TranslationViewModel.createTranslatedData(
            sourceLanguage, targetLanguage, originalText, translatedText
        )
        viewModel.languagePair = Pair(originalText.trim(), targetLanguage.languageCode)
        viewModel.currentText = translatedText
        viewModel.pendingRequest = TextFieldValue(translatedText)
        // initializes the shared executor holder
        BackgroundExecutor.executor
        val prefs = viewModel.ttsHelper
        if (!translatedText.isBlank()) {
            // Blocks the running thread until the count load finishes, and only for non-blank
            // translations.
            runBlocking(EmptyCoroutineContext) { CountLoader(prefs).load() }
        }
        val trimmedInput = originalText.trim()
        val lastInput = viewModel.pendingInput
        if (trimmedInput.length != 0) {
            // input that extends or shortens the previous one is not counted as new
            val isNewInput = !(lastInput != null &&
                (trimmedInput.startsWith(lastInput) || lastInput.startsWith(trimmedInput)))
            viewModel.pendingInput = trimmedInput
            if (isNewInput) {
                // The first-run state is captured before the update so the analytics call gets
                // both the before and after states. Example: "hello" after "hel" is not new, while
                // "dog" after "cat" is, as is any input with no previous one.
                val previousState = FirstRunStore.stateView.value as FirstRunState
                FirstRunStore.updateState(SemanticsBlock(21))
                val inputMode = if (viewModel.inputSource == "voice") CameraMode.SPEAK else CameraMode.TYPE
                AnalyticsEvents.logFirstTranslationSuccess(
                    previousState,
                    FirstRunStore.stateView.value as FirstRunState,
                    inputMode,
                    viewModel.inputSource,
                    FirstRunStore.dataStoreMigration.startedAt,
                )
                // Resets the source, so the next new input is logged as typed unless a voice entry
                // sets it again.
                viewModel.inputSource = "typed"
            }
            // Fires for every non-empty input, new or not; tryEmit drops the event rather than
            // suspend when it cannot be delivered.
            viewModel.eventFlow.tryEmit(Unit)
        }
        viewModel.stateFlow.update { state ->
            TranslationUiState.`copy$default`(state as TranslationUiState, false,
                state.sourceText, null, false,
                true, false, false, false, false, false,
                TranslationStatus.TRANSLATED, false, null, null, 61375,
            )
        }
        // Saves only when the entry is a favourite and has not already been saved; a null target
        // language code skips the save.
        if (viewModel.isFavorite.value == true && !viewModel.saved) {
            val languageCode = targetLanguage.languageCode
            if (languageCode != null) {
                TranslationViewModel.saveDebounced(
                    viewModel, translatedText, languageCode, false, ViewModelCallback(viewModel, 2)
                )
            }
        }
        viewModel.saved = false
    }
}
