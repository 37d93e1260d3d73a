/*
 * Coroutine body that writes a failed image translation into ImageTranslateViewModel's uiState,
 * using the message, or "Translation failed" when the message is null. TranslationCallback
 * launches it from onError for classId 0.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslationErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageTranslateViewModel this$0;
    public final String $message;

    public TranslationErrorReporter(ImageTranslateViewModel imageTranslateViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslationErrorReporter(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslationErrorReporter translationErrorReporter = (TranslationErrorReporter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        translationErrorReporter.invokeSuspend(unit);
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
            // Mask 2527 clears bits 5, 9 and 10: false goes to bit 5, true to bit 9 and the
            // message to bit 10, the same pair onUnsupported fills. The fallback is recomputed on
            // each retry but is the same every time.
            if (mutableStateFlow.compareAndSet(value, ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, true, str, false, 2527))) {
                return Unit.INSTANCE;
            }
        }
    }
}
