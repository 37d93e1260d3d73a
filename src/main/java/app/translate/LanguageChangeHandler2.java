/*
 * Coroutine body run when the image screen gets a new source language. It writes the language into
 * uiState with a compare-and-set retry loop. It then re-reads the state and, if there is non-blank
 * extracted text and a target language, starts a new translation. An auto-detect source goes
 * through translate(); any other source calls translateText with explicit source, target and text.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.translate.ui2.TranslateSheetKt;
import kotlin.text.StringsKt;

public final class LanguageChangeHandler2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageTranslateViewModel this$0;
    public final Language $it;

    public LanguageChangeHandler2(ImageTranslateViewModel imageTranslateViewModel, Language language, Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageTranslateViewModel;
        this.$it = language;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageChangeHandler2(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageChangeHandler2 languageChangeHandler2 = (LanguageChangeHandler2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageChangeHandler2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImageTranslateViewModel imageTranslateViewModel = this.this$0;
        MutableStateFlow uiState;
        Object value;
        // sets the new source language and clears the translated text
        do {
            // Retries until no other writer has changed uiState between the read and the set. Mask
            // 3830 leaves bits 0, 3 and 8 clear, so besides the language and the empty string, the
            // null at bit 8 is applied too.
            uiState = imageTranslateViewModel.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(), ImageShareState.copy$default((ImageShareState) value, this.$it, null, null, "", false, false, false, false, null, false, null, false, 3830)));
        // Read again after the set, so it may already include changes from other writers.
        ImageShareState imageShareState2 = (ImageShareState) uiState.getValue();
        if (!StringsKt.isBlank(imageShareState2.extractedText)) {
            Language language = imageShareState2.targetLanguage;
            if (language != null) {
                // Compared by language code rather than by object equality.
                if (Intrinsics.areEqual(this.$it.getLanguageCode(), TranslateSheetKt.autoDetectLanguage.getLanguageCode())) {
                    imageTranslateViewModel.translate();
                } else {
                    ImageTranslateViewModel.translateText(imageTranslateViewModel, this.$it, language, imageShareState2.extractedText);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
