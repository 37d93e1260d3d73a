package app.translate

import actions.StateTransform
import analytics.InputMode
import analytics.UsageTracker
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ViewModelCallback
import com.zoho.translate.database.models.Language
import app.prefs.CountLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import tracking.reportInputEvent
import util.BackgroundExecutors
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Applies a finished translation to the view model, counts new input and optionally speaks the
 * result.
 */
class TranslateAndSaveContinuation(
    private val viewModel: TranslationViewModel,
    private val originalText: String,
    private val sourceLanguage: Language,
    private val targetLanguage: Language,
    private val translatedText: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val currentInput = viewModel.uiState.value.inputText.trim().toString()
        // A result for text the user has since changed is dropped; an empty current input still
        // accepts it.
        if (currentInput != originalText.trim() && currentInput.length > 0) {
            return
        }
        viewModel.translatedData = viewModel.createTranslatedData(
            sourceLanguage, targetLanguage, originalText, translatedText
        )
        viewModel.translationKey = Pair(originalText.trim(), targetLanguage.code)
        viewModel.translatedText = translatedText
        viewModel.outputFieldValue = TextFieldValue(translatedText)
        // initializes the shared executor holder
        BackgroundExecutors.executor
        val prefs = viewModel.prefs
        if (!translatedText.isBlank()) {
            // Blocks the calling coroutine until the loader finishes, and only for a non-blank
            // result.
            runBlocking(EmptyCoroutineContext, CountLoader(prefs))
        }
        val trimmedInput = originalText.trim()
        val lastInput = viewModel.lastInput
        if (trimmedInput.length != 0) {
            // input that extends or shortens the previous one is not counted as new
            val isNewInput = !(lastInput != null &&
                (trimmedInput.startsWith(lastInput) || lastInput.startsWith(trimmedInput)))
            viewModel.lastInput = trimmedInput
            if (isNewInput) {
                val previousState = UsageTracker.state.value
                UsageTracker.updateState(StateTransform(21))
                val inputMode = if (viewModel.inputSource == "voice") InputMode.SPEAK else InputMode.TYPE
                reportInputEvent(
                    previousState,
                    UsageTracker.state.value,
                    inputMode,
                    viewModel.inputSource,
                    UsageTracker.session.id,
                )
                // The source goes back to typed after each reported input, so a voice input is
                // only reported once.
                viewModel.inputSource = "typed"
            }
            viewModel.translationEvents.tryEmit(Unit)
        }
        viewModel.uiState.update { state ->
            state.copy(
                inputText = state.inputText,
                showTranslation = true,
                status = TranslationStatus.TRANSLATED,
            )
        }
        if (viewModel.autoSpeak.value && !viewModel.skipAutoSpeak) {
            val languageCode = targetLanguage.code
            if (languageCode != null) {
                TranslationViewModel.speak(
                    viewModel, translatedText, languageCode, false, ViewModelCallback(viewModel, 2)
                )
            }
        }
        // skipAutoSpeak is cleared on every applied result, so it suppresses speech at most once.
        viewModel.skipAutoSpeak = false
    }
}
