/*
 * Two-argument suspend lambda that writes a fixed FirstRunState into the MutablePreferences it is
 * given, through FirstRunStore.writeState.
 */
package app.firstrun;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PersistStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;
    public final FirstRunState state;

    public PersistStateContinuation(FirstRunState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a fresh instance that keeps its argument in its own L$0, so one lambda
        // can run several times with different editors.
        PersistStateContinuation suspendLambda = new PersistStateContinuation(state, continuation);
        suspendLambda.L$0 = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistStateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result; the body has no suspension point, so it
        // finishes within this one call.
        ResultKt.throwOnFailure(obj);
        // The first argument must be a MutablePreferences, otherwise this cast throws
        // ClassCastException.
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;

        FirstRunStore.writeState(FirstRunStore.INSTANCE, settingsEditor, state);
        return Unit.INSTANCE;
    }
}
