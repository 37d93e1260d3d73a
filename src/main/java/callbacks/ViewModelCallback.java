package callbacks;

import app.translate.TranslationViewModel;
import tts.TtsListener;

/**
 * Read-aloud listener of the translation view model: the speaking state goes into the screen's
 * reading flag. A language that can't be spoken leaves the state as it is.
 */
public final class ViewModelCallback implements TtsListener {
    public final TranslationViewModel viewModel;
    public final int kind;

    public ViewModelCallback(TranslationViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onSpeakingChanged(boolean speaking) {
        // setFeedbackPending writes the reading flag; stopping also drops the pending flag.
        this.viewModel.setFeedbackPending(speaking);
    }

    @Override
    public final void onUnsupported() {
    }
}
