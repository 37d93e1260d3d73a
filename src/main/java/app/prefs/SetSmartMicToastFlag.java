package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class SetSmartMicToastFlag extends SuspendLambda implements Function2 {
    public Object result;
    public final boolean value;

    public SetSmartMicToastFlag(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation d(Continuation continuation, Object receiver) {
        SetSmartMicToastFlag setSmartMicToastFlag = new SetSmartMicToastFlag(this.value, continuation);
        setSmartMicToastFlag.result = receiver;
        return setSmartMicToastFlag;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SetSmartMicToastFlag) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        Key crashReportsKey = PrefKeys.CRASH_REPORTS_KEY;
        editor.set(PrefKeys.SEND_ANONYMOUS_KEY, value);
        return Unit.INSTANCE;
    }
}
