/*
 * TTS listener that writes speech events into TextTranslateViewModel's uiState, each through a
 * compare-and-set retry loop. onSpeakingChanged stores the flag at one of two positions chosen by
 * classId. onUnsupported writes the same error flag and message for every classId.
 */
package app.translate;

import kotlinx.coroutines.flow.MutableStateFlow;
import tts.TtsListener;

public final class SpeechStateListener implements TtsListener {
    public final int $r8$classId;
    public final TextTranslateViewModel this$0;

    public SpeechStateListener(TextTranslateViewModel textTranslateViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = textTranslateViewModel;
    }

    @Override
    public final void onSpeakingChanged(boolean z) {
        Object value;
        ShareTranslationState copy;
        switch (this.$r8$classId) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    // Mask 991 clears only bit 5, so z lands there; the default branch's 959
                    // clears only bit 6.
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, z, false, null, false, null, 991);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, z, null, false, null, 959);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return;
            }
        }
    }

    @Override
    public final void onUnsupported() {
        Object value;
        ShareTranslationState copy;
        switch (this.$r8$classId) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    // Mask 255 clears bits 8 and 9, putting true at bit 8 and the message at bit
                    // 9. These are the same fields SpeechErrorReporter fills, but without its
                    // extra reset at bit 4. SpeechTextUpdater later resets bit 8 to false.
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, true, "Speech not supported for this language", 255);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, true, "Speech not supported for this language", 255);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return;
            }
        }
    }
}
