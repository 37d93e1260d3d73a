package app.translate

import tts.TtsListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Reads one side of the translation aloud (TranslationViewModel.saveDebounced). The side that is
 * speaking is kept in the view model's feedbackPending (null when nothing is read). Tapping the side
 * that is already speaking only stops it; tapping the other side stops it, waits 100 ms so the
 * engine can finish, and reads the new text. For an automatic read ([isAutoRead]) only the side is
 * recorded.
 */
class DebouncedSaveJob(
    private val owner: TranslationViewModel,
    private val isSource: Boolean,
    private val isAutoRead: Boolean,
    private val inputString: String,
    private val languageCode: String,
    private val readingListener: TtsListener,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ttsManager = owner.settingsStore
        val speakingSide = owner.feedbackPending
        if (ttsManager.tts?.isSpeaking == true && speakingSide != null) {
            // setFeedbackPending(false) clears the reading flag and the speaking side.
            owner.setFeedbackPending(false)
            ttsManager.stopSpeaking()
            if (speakingSide == isSource) return
            delay(100L)
        }
        owner.feedbackPending = isSource
        if (!isAutoRead) {
            // The engine is asked on the main thread, as the Layer A twin's viewModelScope does: the reader's
            // callbacks update the screen and show the app's toast (a language without a voice).
            withContext(Dispatchers.Main) { ttsManager.readAloud(inputString, languageCode, readingListener) }
        }
    }
}
