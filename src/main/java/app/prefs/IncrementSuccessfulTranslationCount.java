package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import n9.IntRef;
import app.layout.measure.I6_2;

public final class IncrementSuccessfulTranslationCount extends SuspendLambda implements Function2 {
    public final IntRef counter;
    public Object result;

    public IncrementSuccessfulTranslationCount(IntRef intRef, Continuation continuation) {
        super(2, continuation);
        this.counter = intRef;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        IncrementSuccessfulTranslationCount incrementSuccessfulTranslationCount = new IncrementSuccessfulTranslationCount(counter, continuation);
        incrementSuccessfulTranslationCount.result = value;
        return incrementSuccessfulTranslationCount;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((IncrementSuccessfulTranslationCount) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        int intValue = 0;
        Integer num = (Integer) editor.get(PreferenceKeys.ratePromptSuccessfulTranslationCount);
        if (num != null) {
            intValue = num.intValue();
        }
        int newCount = intValue + 1;
        this.counter.element = newCount;
        editor.set(PreferenceKeys.ratePromptSuccessfulTranslationCount, new Integer(newCount));
        return Unit.INSTANCE;
    }
}
