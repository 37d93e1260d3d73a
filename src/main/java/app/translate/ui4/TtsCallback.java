/*
 * Text-to-speech listener that mirrors the speaking state into a Compose Boolean state. Mode 0
 * also logs each change and resets the state to false when the language is unsupported. Every
 * other mode only tracks whether speech is playing.
 */
package app.translate.ui4;

import app.support2.AppConstants;

import tts.TtsListener;

import app.util.Logger2;
import androidx.compose.runtime.MutableState;

public final class TtsCallback implements TtsListener {

    public final int mode;
    public final MutableState state;

    public TtsCallback(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    private final void clearState() {
    }

    @Override
    public final void onUnsupported() {
        // Only mode 0 reacts: it sets the state to false and logs the event. Other modes ignore an
        // unsupported language entirely.
        switch (this.mode) {
            case 0: {
                Boolean showAnswer = Boolean.FALSE;
                this.state.setValue(showAnswer);
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("FaceToFace_TTS", "\u274c Language not supported for TTS");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onSpeakingChanged(boolean arg) {
        MutableState localMutableState = this.state;
        // Every mode stores the new speaking flag. Mode 0 additionally logs the value.
        switch (this.mode) {
            case 0: {
                localMutableState.setValue(Boolean.valueOf(arg));
                int level = AppConstants.LEVEL_NONE;
                Logger2.log("FaceToFace_TTS", "\ud83c\udfb5 TTS playing state: " + arg);
                return;
            }
            default:
                localMutableState.setValue(Boolean.valueOf(arg));
                return;
        }
    }
}
