/*
 * Coroutine body that writes a failed text translation into TextTranslateViewModel's uiState,
 * using the message, or "Translation failed" when the message is null. TranslationCallback
 * launches it from onError for classId 1.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeechErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextTranslateViewModel this$0;
    public final String $message;

    /**
     * The continuation comes first and the view model last, unlike the field order.
     */
    public SpeechErrorReporter(Continuation continuation, String str, TextTranslateViewModel textTranslateViewModel) {
        super(2, continuation);
        this.this$0 = textTranslateViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TextTranslateViewModel textTranslateViewModel = this.this$0;
        return new SpeechErrorReporter(continuation, this.$message, textTranslateViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeechErrorReporter speechErrorReporter = (SpeechErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speechErrorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            String str = this.$message;
            if (str == null) {
                str = "Translation failed";
            }
            // Mask 239 clears bits 4, 8 and 9, so the false at bit 4 is applied along with true at
            // bit 8 and the message at bit 9. If compare-and-set loses a race, the loop retries on
            // the fresh state.
            if (mutableStateFlow.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, true, str, 239))) {
                return Unit.INSTANCE;
            }
        }
    }
}
