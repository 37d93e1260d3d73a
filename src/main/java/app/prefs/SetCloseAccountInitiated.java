/*
 * Records whether closing the account has been started by writing the boolean given to the
 * constructor under closeAccountInitiated. The receiver MutablePreferences is kept in result by
 * create and written when invokeSuspend runs.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetCloseAccountInitiated extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final boolean value;

    public SetCloseAccountInitiated(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The flag value travels to the new instance with the receiver, so the body writes the
        // value chosen at construction.
        SetCloseAccountInitiated setCloseAccountInitiated = new SetCloseAccountInitiated(this.value, continuation);
        setCloseAccountInitiated.result = receiver;
        return setCloseAccountInitiated;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences editor = (MutablePreferences) receiver;
        return ((SetCloseAccountInitiated) create(editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // A failed outcome is rethrown here before anything is written.
        ResultKt.throwOnFailure(outcome);
        ((MutablePreferences) result).set(PreferenceKeys.closeAccountInitiated, value);
        return Unit.INSTANCE;
    }
}
