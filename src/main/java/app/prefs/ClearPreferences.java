/*
 * Wipes every stored preference. The suspend lambda receives a MutablePreferences, create keeps it
 * in result, and invokeSuspend clears all of its entries.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearPreferences clearPreferences = new ClearPreferences(2, continuation);
        // The receiver must be kept on the new instance because invokeSuspend reads the editor
        // from result, not from its argument.
        clearPreferences.result = value;
        return clearPreferences;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ClearPreferences) create((MutablePreferences) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) result;
        // Checks that the preferences object has not been frozen before anything is removed.
        editor.checkNotFrozen$datastore_preferences_core();
        editor.clear();
        return Unit.INSTANCE;
    }

    public ClearPreferences(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
