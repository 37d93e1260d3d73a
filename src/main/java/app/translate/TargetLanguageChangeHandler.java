package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that applies a new target language to the image screen and retranslates: the target
 * twin of LanguageChangeHandler2.
 */
public final class TargetLanguageChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageTranslateViewModel this$0;
    public final Language $it;

    public TargetLanguageChangeHandler(ImageTranslateViewModel imageTranslateViewModel, Language language, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$it = language;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TargetLanguageChangeHandler(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TargetLanguageChangeHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageTranslateViewModel imageTranslateViewModel = this.this$0;
        MutableStateFlow uiState = imageTranslateViewModel.uiState;
        Object value;
        // Mask 4085 sets the new target and clears the translated text; the rest is kept.
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value, ImageShareState.copy$default((ImageShareState) value, null, this.$it, null, "", false, false, false, false, null, false, null, false, 4085)));
        // translate() does nothing without extracted text.
        imageTranslateViewModel.translate();
        return Unit.INSTANCE;
    }
}
