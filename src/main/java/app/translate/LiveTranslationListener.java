/*
 * TTS listener that writes speech events into ImageTranslateViewModel's uiState, each through a
 * compare-and-set retry loop. onSpeakingChanged stores the flag in one of two fields picked by
 * classId. onUnsupported sets an error flag and a message the same way for every classId.
 */
package app.translate;

import kotlinx.coroutines.flow.MutableStateFlow;
import tts.TtsListener;

public final class LiveTranslationListener implements TtsListener {
    public final int $r8$classId;
    public final ImageTranslateViewModel this$0;

    public LiveTranslationListener(ImageTranslateViewModel imageTranslateViewModel, int i) {
        this.$r8$classId = i;
        this.this$0 = imageTranslateViewModel;
    }

    @Override
    public final void onSpeakingChanged(boolean z) {
        Object value;
        ImageShareState copy;
        switch (this.$r8$classId) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    // Mask 4031 clears only bit 6, so z lands in that field; in the default
                    // branch, 3967 clears only bit 7.
                    copy = ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, z, false, null, false, null, false, 4031);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, z, null, false, null, false, 3967);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return;
            }
        }
    }

    @Override
    public final void onUnsupported() {
        Object value;
        ImageShareState copy;
        switch (this.$r8$classId) {
            case 0: {
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    // Mask 2559 clears bits 9 and 10, so true and the message replace just those
                    // two fields. TranslationErrorReporter writes the same pair, and
                    // TranslatedTextUpdater resets bit 9 to false.
                    copy = ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, true, "Speech not supported for this language", false, 2559);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return;
            }
            default: {
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                do {
                    value = mutableStateFlow2.getValue();
                    copy = ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, true, "Speech not supported for this language", false, 2559);
                } while (!mutableStateFlow2.compareAndSet(value, copy));
                return;
            }
        }
    }
}
