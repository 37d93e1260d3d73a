package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import n9.IntRef;
import app.layout.measure.I6_2;

public final class IncrementRateShowCount extends SuspendLambda implements Function2 {
    public final IntRef counter;
    public Object result;

    public IncrementRateShowCount(IntRef intRef, Continuation continuation) {
        super(2, continuation);
        this.counter = intRef;
    }

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        IncrementRateShowCount incrementRateShowCount = new IncrementRateShowCount(counter, continuation);
        incrementRateShowCount.result = value;
        return incrementRateShowCount;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((IncrementRateShowCount) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key ocrSourceLanguage = PreferenceKeys.ocrSourceLanguage;
        int intValue = 0;
        Integer num = (Integer) editor.get(PreferenceKeys.ratePromptShowCount);
        if (num != null) {
            intValue = num.intValue();
        }
        int newCount = intValue + 1;
        this.counter.element = newCount;
        editor.set(PreferenceKeys.ratePromptShowCount, new Integer(newCount));
        return Unit.INSTANCE;
    }
}
