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
    @JvmField val liveText: String,
    @JvmField val isListening: Boolean,
    @JvmField val modelStatus: ModelStatus,
    @JvmField val sessionError: SpeechError?,
    @JvmField val autoSpeakEnabled: Boolean,
    @JvmField val textSize: TextSize,
    @JvmField val speakingCaptionId: Long?
) {
    /** The captions under the name the screen's top bar reads (save and clear need at least one). */
    @JvmField val entries: List<LiveCaption> = captions

    companion object {
        /**
         * The copy form the Java callers use: bit i of [mask] set keeps the state's own value for
         * the i-th property (in constructor order), a clear bit takes the given one.
         */
        @JvmStatic
        fun `copy$default`(
            state: LiveTranslateUiState,
            captions: List<LiveCaption>?,
            liveText: String?,
            isListening: Boolean,
            modelStatus: ModelStatus?,
            sessionError: SpeechError?,
            autoSpeakEnabled: Boolean,
            textSize: TextSize?,
            speakingCaptionId: Long?,
            mask: Int
        ): LiveTranslateUiState = LiveTranslateUiState(
            if (mask and 1 != 0) state.captions else captions!!,
            if (mask and 2 != 0) state.liveText else liveText!!,
            if (mask and 4 != 0) state.isListening else isListening,
            if (mask and 8 != 0) state.modelStatus else modelStatus!!,
            if (mask and 16 != 0) state.sessionError else sessionError,
            if (mask and 32 != 0) state.autoSpeakEnabled else autoSpeakEnabled,
            if (mask and 64 != 0) state.textSize else textSize!!,
            if (mask and 128 != 0) state.speakingCaptionId else speakingCaptionId
        )
    }
}
