package app.translate;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import flow.StateFlowImpl;
import functions.Function2;
import app.layout.measure.ResultUtils;
import scope.CoroutineScope;

/**
 * Coroutine body that writes translated text into the text UI state.
 */
public final class SpeechTextUpdater extends SuspendLambda implements Function2 {
    public final TextTranslateViewModel this$0;
    public final String $text;

    public SpeechTextUpdater(Continuation continuation, String str, TextTranslateViewModel textTranslateViewModel) {
        super(2, continuation);
        this.this$0 = textTranslateViewModel;
        this.$text = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TextTranslateViewModel textTranslateViewModel = this.this$0;
        return new SpeechTextUpdater(continuation, this.$text, textTranslateViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeechTextUpdater speechTextUpdater = (SpeechTextUpdater) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        speechTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        StateFlowImpl mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 743 clears bits 3, 4, 8 and 9, setting the text and resetting the boolean at
            // bit 4, the error flag at bit 8 and the null at bit 9.
            if (mutableStateFlow.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, this.$text, false, false, false, null, false, null, 743))) {
                return Unit.INSTANCE;
            }
        }
    }
}
