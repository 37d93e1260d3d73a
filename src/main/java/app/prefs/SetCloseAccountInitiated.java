package app.prefs;

import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class SetCloseAccountInitiated extends SuspendLambda implements Function2 {
    public Object result;
    public final boolean value;

    public SetCloseAccountInitiated(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation d(Continuation continuation, Object receiver) {
        SetCloseAccountInitiated setCloseAccountInitiated = new SetCloseAccountInitiated(this.value, continuation);
        setCloseAccountInitiated.result = receiver;
        return setCloseAccountInitiated;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SetCloseAccountInitiated) d((Continuation) completion, editor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        ((MutablePreferences) result).set(PreferenceKeys.closeAccountInitiated, value);
        return Unit.INSTANCE;
    }
}
