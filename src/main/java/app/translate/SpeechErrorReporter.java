package app.translate;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import flow.StateFlowImpl;
import functions.Function2;
import app.layout.measure.ResultUtils;
import scope.CoroutineScope;

/**
 * Coroutine body that puts an error message into the text UI state.
 */
public final class SpeechErrorReporter extends SuspendLambda implements Function2 {
    public final TextTranslateViewModel this$0;
    public final String $message;

    public SpeechErrorReporter(Continuation continuation, String str, TextTranslateViewModel textTranslateViewModel) {
        super(2, continuation);
        this.this$0 = textTranslateViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TextTranslateViewModel textTranslateViewModel = this.this$0;
        return new SpeechErrorReporter(continuation, this.$message, textTranslateViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeechErrorReporter speechErrorReporter = (SpeechErrorReporter) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        speechErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        StateFlowImpl mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            String str = this.$message;
            // Null falls back to a generic failure text.
            if (str == null) {
                str = "Translation failed";
            }
            // Mask 239 clears bits 4, 8 and 9: the error flag at bit 8 becomes true, bit 9 takes
            // the message and the boolean at bit 4 is reset to false.
            if (mutableStateFlow.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, true, str, 239))) {
                return Unit.INSTANCE;
            }
        }
    }
}
