/*
 * Wraps two no-argument actions around a TranslationViewModel2 and a one-argument callback, chosen
 * by kind. Kind 0 forwards the current text for preview. Any other kind forwards the stored
 * feedback and clears the processing flag.
 */
package app.translate.ui2;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import app.translate.TranslationViewModel2;
import com.zoho.translate.helpers.PreviewImageTransitionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackSubmitAction implements Function0 {
    public final int kind;
    public final TranslationViewModel2 viewModel;
    public final Function1 callback;

    public FeedbackSubmitAction(TranslationViewModel2 viewModel, Function1 callback, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TranslationViewModel2 viewModel = this.viewModel;
                    String text;
                    // With TTS enabled the source text is sent, otherwise the target text. If the
                    // chosen text is null, the callback is skipped entirely.
                    if (viewModel.isTtsEnabled.getValue()) {
                        text = viewModel.sourceText;
                    } else {
                        text = viewModel.targetText;
                    }
                    if (text != null) {
                        // The payload carries an empty first field and the chosen text.
                        PreviewImageTransitionData payload = new PreviewImageTransitionData("", text);
                        callback.invoke(payload);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TranslationViewModel2 viewModel = this.viewModel;
                    FeedbackData feedback = viewModel.feedback;
                    if (feedback != null) {
                        callback.invoke(feedback);
                    }
                    // Processing is cleared even when no feedback was stored, so this branch
                    // always ends with processing cleared.
                    viewModel.setProcessing(false);
                    return Unit.INSTANCE;
                }
        }
    }
}
