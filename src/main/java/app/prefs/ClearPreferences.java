package app.prefs;

import I2.MutablePreferences;
import Z8.Unit;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import app.layout.measure.I6_2;

public final class ClearPreferences extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        ClearPreferences clearPreferences = new ClearPreferences(2, continuation);
        clearPreferences.result = value;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ClearPreferences) d((Continuation) completion, (MutablePreferences) receiver)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        editor.checkNotFrozen$datastore_preferences_core();
        editor.preferencesMap.clear();
        return Unit.INSTANCE;
    }

    public ClearPreferences(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
