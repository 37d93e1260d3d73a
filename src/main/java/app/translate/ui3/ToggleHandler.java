/*
 * Speech callback that forwards each speaking-state change to the view model's setFeedbackPending,
 * with the same effect for every kind.
 */
package app.translate.ui3;

import speech.SpeechCallback;

import app.translate.TranslationViewModel;

/**
 * Speech callback that forwards speaking-state changes to the view model.
 */
public final class ToggleHandler implements SpeechCallback {
    public final int kind;
    public final TranslationViewModel listener;

    /**
     * kind is stored but does not change what the callbacks do.
     */
    public ToggleHandler(TranslationViewModel listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    private final void onStopFirst() {}

    private final void onStopSecond() {}

    private final void onStopDefault() {}

    @Override
    public final void onStop() {
        int kind = this.kind;
    }

    @Override
    public final void onSpeakingChanged(boolean speaking) {
        // Every branch passes speaking unchanged, so true and false reach setFeedbackPending as
        // they are.
        switch (kind) {
            case 0:
                listener.setFeedbackPending(speaking);
                return;
            case 1:
                listener.setFeedbackPending(speaking);
                return;
            default:
                listener.setFeedbackPending(speaking);
                return;
        }
    }
}
