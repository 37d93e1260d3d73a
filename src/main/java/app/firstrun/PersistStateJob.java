/*
 * A coroutine body that suspends on a single DataStore edit. create rebinds the captured store and
 * state to a new continuation, invoke runs that copy from the start, and invokeSuspend resumes by
 * label.
 */
package app.firstrun;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block launched on FirstRunStore's scope: writes a computed state into the data store.
 */
public final class PersistStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the edit starts and 1 once it has been issued. Any other value means
     * the coroutine was resumed without being started.
     */
    public int label;
    public final DataStore store;
    public final FirstRunState state;

    public PersistStateJob(DataStore store, FirstRunState state, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PersistStateJob(store, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistStateJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            // The label becomes 1 before the edit, so if edit suspends, the later resume lands in
            // case 1 and only checks the outcome.
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PreferencesKt.edit(store, new PersistStateContinuation(state, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, obj carries the edit's outcome. A failed edit is rethrown here
                // instead of completing with Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
