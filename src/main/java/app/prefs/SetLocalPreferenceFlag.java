package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class SetLocalPreferenceFlag extends SuspendLambda implements Function2 {
    public Object result;
    public final boolean value;

    public SetLocalPreferenceFlag(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation d(Continuation continuation, Object receiver) {
        SetLocalPreferenceFlag setLocalPreferenceFlag = new SetLocalPreferenceFlag(this.value, continuation);
        setLocalPreferenceFlag.result = receiver;
        return setLocalPreferenceFlag;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SetLocalPreferenceFlag) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key crashReportsKey = PrefKeys.CRASH_REPORTS_KEY;
        editor.set(PrefKeys.TEXT_COPY_KEY, value);
        return Unit.INSTANCE;
    }
}
