/*
 * Suspend lambda taking two arguments that copies its captured FirstRunState into the
 * MutablePreferences passed as its first argument, using FirstRunStore.writeState.
 */
package app.firstrun;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SaveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object L$0;
    public final FirstRunState state;

    public SaveStateContinuation(FirstRunState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke runs create first, so each run gets a new instance holding its own editor in L$0
        // while sharing the same captured state.
        SaveStateContinuation suspendLambda = new SaveStateContinuation(state, continuation);
        suspendLambda.L$0 = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveStateContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before anything is written; there is no suspension point,
        // so one call completes the write.
        ResultKt.throwOnFailure(obj);
        // Casting a non-MutablePreferences first argument here throws ClassCastException.
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;

        FirstRunStore.writeState(FirstRunStore.INSTANCE, settingsEditor, state);
        return Unit.INSTANCE;
    }
}
