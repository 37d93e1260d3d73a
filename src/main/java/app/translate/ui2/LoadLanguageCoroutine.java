/*
 * Resolves a language code to a Language and writes it into a Compose state, trying a direct
 * lookup first and then a route through the OCR language. invoke builds a fresh instance through
 * create and runs invokeSuspend on it at once. Each lookup runs under runBlocking on
 * TranslationDataSource, so the calling thread waits for every step.
 */
package app.translate.ui2;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.TranslationDataSource;
import kotlin.ResultKt;
import app.translate.DetectLanguageContinuation;
import app.translate.FetchTranslationCoroutine;
import app.translate.LookupContinuation;
import app.translate.TranslationViewModel2;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadLanguageCoroutine extends SuspendLambda implements Function2 {
    public final String languageCode;
    public final MutableState languageState;
    public final TranslationViewModel2 repository;

    public LoadLanguageCoroutine(TranslationViewModel2 repository, String str, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.languageCode = str;
        this.languageState = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String str = this.languageCode;
        MutableState mutableState = this.languageState;
        return new LoadLanguageCoroutine(this.repository, str, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend contains no suspension point and returns Unit, so its result is dropped
        // and invoke returns Unit.
        LoadLanguageCoroutine coroutine = (LoadLanguageCoroutine) create(continuation, coroutineScope);
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TranslationViewModel2 translationViewModel2 = this.repository;
        String str = this.languageCode;
        // A null code throws here, when the coroutine runs, not at construction.
        Intrinsics.checkNotNullParameter(str, "languageCode");
        Language language = null;
        LookupContinuation lookupContinuation = new LookupContinuation(translationViewModel2, str, null);
        TranslationDataSource translationDataSource = TranslationDataSource.INSTANCE;
        Language language2 = (Language) BuildersKt.runBlocking(translationDataSource, lookupContinuation);
        if (language2 == null) {
            // No direct match: fall back to the OCR language and its translation counterpart
            OcrLanguage ocrLanguage = (OcrLanguage) BuildersKt.runBlocking(translationDataSource, new FetchTranslationCoroutine(translationViewModel2, str, null));
            // If no OCR language matches either, language2 stays null and the state is set to
            // null.
            if (ocrLanguage != null) {
                String strB = ocrLanguage.getTranslationCode();
                if (strB != null) {
                    // The OCR entry's translation code is looked up as a regular language.
                    language = (Language) BuildersKt.runBlocking(translationDataSource, new DetectLanguageContinuation(translationViewModel2, strB, null));
                }
                if (language == null) {
                    // If that lookup fails or the translation code is null, a Language is built
                    // from the OCR entry's translation code and code, with the four boolean flags
                    // false.
                    language2 = new Language(ocrLanguage.getTranslationCode(), ocrLanguage.getCode(), false, false, false, false, 249);
                } else {
                    language2 = language;
                }
            }
        }
        // The state is written on every path, so a failed lookup replaces any previous value with
        // null.
        this.languageState.setValue(language2);
        return Unit.INSTANCE;
    }
}
