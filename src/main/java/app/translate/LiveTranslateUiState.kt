package app.translate

import app.speech.LiveCaption
import app.speech.ModelStatus

/**
 * What the live-translate screen shows: the captions so far, the words being heard, whether the
 * microphone listens, why captions cannot start yet, a session error, the auto-speak switch, the
 * caption text size and the id of the caption being spoken (null when none).
 */
data class LiveTranslateUiState(
    @JvmField val captions: List<LiveCaption>,
    @JvmField val partialSource: String,
    @JvmField val isListening: Boolean,
    @JvmField val readiness: ModelStatus,
    @JvmField val sessionError: SpeechError?,
    @JvmField val autoSpeakEnabled: Boolean,
    @JvmField val textSize: TextSize,
    @JvmField val speakingCaptionId: Long?
)
