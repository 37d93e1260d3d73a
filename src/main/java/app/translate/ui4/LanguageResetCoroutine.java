/*
 * A coroutine body that compares a selected item string with the captured SpeechMetaData's
 * uniqueKey and, when they differ, sets the MutableState selection to null. It never suspends:
 * invoke builds a fresh instance through create and runs invokeSuspend at once. The whole check
 * therefore happens synchronously inside invoke, which returns Unit.
 */
package app.translate.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $selectedItem;
    public final SpeechMetaData $speechMetaData;
    public final MutableState $selectedLanguage;

    public LanguageResetCoroutine(String str, SpeechMetaData speechMetaData, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$selectedItem = str;
        this.$speechMetaData = speechMetaData;
        this.$selectedLanguage = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SpeechMetaData speechMetaData = this.$speechMetaData;
        MutableState mutableState = this.$selectedLanguage;
        return new LanguageResetCoroutine(this.$selectedItem, speechMetaData, mutableState, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LanguageResetCoroutine languageResetCoroutine = (LanguageResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before the comparison, so the selection is
        // never cleared after a failure.
        ResultKt.throwOnFailure(obj);
        // Clear the selected language once the item no longer matches the selection
        if (!Intrinsics.areEqual(this.$selectedItem, this.$speechMetaData.uniqueKey)) {
            // Example: selectedItem "a" with uniqueKey "b" sets the state to null; equal strings
            // leave it untouched, and so do two nulls, since areEqual treats them as equal.
            this.$selectedLanguage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
