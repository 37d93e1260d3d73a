/*
 * Hands the language codes of an unsupported model status to a callback, always as a list. The
 * variant picks how the status is read.
 */
package app.translate.ui4;

import java.util.List;

import app.speech.ModelStatus;
import app.speech.PairUnsupported;
import app.speech.SpeechUnsupported;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackAction implements Function0 {
    public final int $variant;
    public final Function1 $callback;
    public final ModelStatus $status;

    public ResultCallbackAction(Function1 callback, ModelStatus modelStatus, int variant) {
        this.$variant = variant;
        this.$callback = callback;
        this.$status = modelStatus;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Variant 0 requires a PairUnsupported status and passes its languageCodes list as
                // it is. Any other status type throws ClassCastException.
                List languageCodes = ((PairUnsupported) this.$status).languageCodes;
                this.$callback.invoke(languageCodes);
                return Unit.INSTANCE;
            default:
                // Every other variant requires a SpeechUnsupported status and wraps its single
                // languageCode in a one-element list, so the callback receives the same List type
                // either way.
                List oneItemList = CollectionsKt.listOf(((SpeechUnsupported) this.$status).languageCode);
                this.$callback.invoke(oneItemList);
                return Unit.INSTANCE;
        }
    }
}
