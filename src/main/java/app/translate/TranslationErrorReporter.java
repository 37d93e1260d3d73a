package app.translate;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import flow.StateFlowImpl;
import functions.Function2;
import app.layout.measure.ResultUtils;
import scope.CoroutineScope;

/**
 * Coroutine body that puts an error message into the image UI state.
 */
public final class TranslationErrorReporter extends SuspendLambda implements Function2 {
    public final ImageTranslateViewModel this$0;
    public final String $message;

    public TranslationErrorReporter(ImageTranslateViewModel imageTranslateViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TranslationErrorReporter(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslationErrorReporter translationErrorReporter = (TranslationErrorReporter) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        translationErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        StateFlowImpl mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            String str = this.$message;
            // A null message falls back to a generic failure text so the error field is never
            // null.
            if (str == null) {
                str = "Translation failed";
            }
            // Mask 2527 clears bits 5, 9 and 10: the flag at bit 9 becomes true, bit 10 takes the
            // message, and the boolean at bit 5 is reset to false.
            if (mutableStateFlow.compareAndSet(value, ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, true, str, false, 2527))) {
                return Unit.INSTANCE;
            }
        }
    }
}
