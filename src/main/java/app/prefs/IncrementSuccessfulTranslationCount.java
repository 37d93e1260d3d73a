/*
 * Adds one to the stored count of successful translations used by the rate prompt and hands the
 * new value back through a shared IntRef. create keeps the receiver MutablePreferences in result,
 * and invokeSuspend reads, increments and writes the count in one pass.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.ResultKt;

public final class IncrementSuccessfulTranslationCount extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntRef counter;
    public Object result;

    public IncrementSuccessfulTranslationCount(IntRef intRef, Continuation continuation) {
        super(2, continuation);
        this.counter = intRef;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The IntRef from this instance is passed on to the copy, so the caller's object receives
        // the result.
        IncrementSuccessfulTranslationCount incrementSuccessfulTranslationCount = new IncrementSuccessfulTranslationCount(counter, continuation);
        incrementSuccessfulTranslationCount.result = value;
        return incrementSuccessfulTranslationCount;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((IncrementSuccessfulTranslationCount) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        int intValue = 0;
        Integer num = editor.get(PreferenceKeys.ratePromptSuccessfulTranslationCount);
        // An absent count counts as 0, so the first successful translation stores 1.
        if (num != null) {
            intValue = num.intValue();
        }
        // For example, a stored 9 becomes 10, which is written to both the IntRef and the
        // preference. Adding 1 to Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int newCount = intValue + 1;
        this.counter.element = newCount;
        editor.set(PreferenceKeys.ratePromptSuccessfulTranslationCount, new Integer(newCount));
        return Unit.INSTANCE;
    }
}
