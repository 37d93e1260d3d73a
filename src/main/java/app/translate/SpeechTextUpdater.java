/*
 * Coroutine body that writes a successful text translation into TextTranslateViewModel's uiState;
 * TranslationCallback launches it from onSuccess for classId 1 with the translated text.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeechTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextTranslateViewModel this$0;
    public final String $text;

    /**
     * The continuation comes first and the view model last, as in SpeechErrorReporter.
     */
    public SpeechTextUpdater(Continuation continuation, String str, TextTranslateViewModel textTranslateViewModel) {
        super(2, continuation);
        this.this$0 = textTranslateViewModel;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextTranslateViewModel textTranslateViewModel = this.this$0;
        return new SpeechTextUpdater(continuation, this.$text, textTranslateViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeechTextUpdater speechTextUpdater = (SpeechTextUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speechTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 743 clears bits 3, 4 and 8: the text goes to bit 3 and false to bits 4 and 8,
            // so a success clears the flag that SpeechErrorReporter sets at bit 8. A lost race
            // retries on the fresh state.
            if (mutableStateFlow.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, this.$text, false, false, false, null, false, null, 743))) {
                return Unit.INSTANCE;
            }
        }
    }
}
