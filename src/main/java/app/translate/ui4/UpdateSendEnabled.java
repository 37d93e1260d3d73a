/*
 * Coroutine body that may switch sendEnabled off. This happens when some source or summary text
 * exists, the source language's name equals targetLanguage, and either targetLanguageCode also
 * equals targetLanguage or a summary exists. It never sets the flag back to true, so enabling must
 * happen elsewhere.
 */
package app.translate.ui4;

import com.zoho.translate.database.models.Language;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateSendEnabled extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState sourceText;
    public final MutableState summaryText;
    public final MutableState sourceLanguage;
    public final MutableState targetLanguage;
    public final MutableState targetLanguageCode;
    public final MutableState sendEnabled;

    public UpdateSendEnabled(MutableState sourceText, MutableState summaryText, MutableState sourceLanguage, MutableState targetLanguage, MutableState targetLanguageCode, MutableState sendEnabled, Continuation continuation) {
        // Arity 2 matches invoke's scope and completion arguments.
        super(2, continuation);
        this.sourceText = sourceText;
        this.summaryText = summaryText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.targetLanguageCode = targetLanguageCode;
        this.sendEnabled = sendEnabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState targetLanguageCode = this.targetLanguageCode;
        return new UpdateSendEnabled(sourceText, summaryText, sourceLanguage, targetLanguage, targetLanguageCode, sendEnabled, completion);
    }


    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        UpdateSendEnabled coroutine = (UpdateSendEnabled) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // There is no suspension point in the body, so it finishes inside this call.
        coroutine.invokeSuspend(unit);
        return unit;
    }


    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before any state is read.
        ResultKt.throwOnFailure($result);
        String text = (String) this.sourceText.getValue();
        MutableState summary = this.summaryText;
        // When both the source text and the summary are null, the flag is left as it is.
        if (text != null || (String) summary.getValue() != null) {
            Language language = (Language) this.sourceLanguage.getValue();
            // A null source language yields a null name, which equals targetLanguage only when
            // that is null too.
            String languageName = language != null ? language.getLanguageName() : null;
            MutableState target = this.targetLanguage;
            // For example, a source named "Hindi", targetLanguage "Hindi", targetLanguageCode "hi"
            // and no summary leaves the flag unchanged. The same values with a non-null summary
            // set it to false.
            if (Intrinsics.areEqual(languageName, (String) target.getValue())
                    && (Intrinsics.areEqual((String) this.targetLanguageCode.getValue(), (String) target.getValue()) || (String) summary.getValue() != null)) {
                this.sendEnabled.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
