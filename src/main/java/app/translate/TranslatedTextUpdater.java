package app.translate;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import flow.StateFlowImpl;
import functions.Function2;
import app.layout.measure.ResultUtils;
import scope.CoroutineScope;

/**
 * Coroutine body that writes translated text into the image UI state.
 */
public final class TranslatedTextUpdater extends SuspendLambda implements Function2 {
    public final ImageTranslateViewModel this$0;
    public final String $overriddenText;

    public TranslatedTextUpdater(ImageTranslateViewModel imageTranslateViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$overriddenText = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new TranslatedTextUpdater(this.this$0, this.$overriddenText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslatedTextUpdater translatedTextUpdater = (TranslatedTextUpdater) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        translatedTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        StateFlowImpl mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 3543 clears bits 3, 5, 8 and 9, so the text field takes the new value while the
            // boolean at bit 5, the null at bit 8 and the error flag at bit 9 are reset.
            if (mutableStateFlow.compareAndSet(value, ImageShareState.copy$default((ImageShareState) value, null, null, null, this.$overriddenText, false, false, false, false, null, false, null, false, 3543))) {
                return Unit.INSTANCE;
            }
        }
    }
}
