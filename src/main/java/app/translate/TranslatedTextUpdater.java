/*
 * Coroutine body that writes a successful image-text translation into ImageTranslateViewModel's
 * uiState; TranslationCallback launches it from onSuccess for classId 0.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TranslatedTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageTranslateViewModel this$0;
    public final String $overriddenText;

    public TranslatedTextUpdater(ImageTranslateViewModel imageTranslateViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$overriddenText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TranslatedTextUpdater(this.this$0, this.$overriddenText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TranslatedTextUpdater translatedTextUpdater = (TranslatedTextUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        translatedTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 3543 clears bits 3, 5 and 9: the text goes to bit 3 and false to bits 5 and 9.
            // This clears the flag that TranslationErrorReporter and onUnsupported set at bit 9.
            // LanguageChangeHandler2 empties the same field at bit 3.
            if (mutableStateFlow.compareAndSet(value, ImageShareState.copy$default((ImageShareState) value, null, null, null, this.$overriddenText, false, false, false, false, null, false, null, false, 3543))) {
                return Unit.INSTANCE;
            }
        }
    }
}
