/*
 * Coroutine body that sets a boolean MutableState to false and then calls onDismiss. It finishes
 * without suspending.
 */
package app.firstrun2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 onDismiss;
    public final MutableState state;
    public ResetStateCoroutine(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        onDismiss = function0;
        state = mutableState;


    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start needs its own instance, so create copies the captured callback and state
        // together with the new continuation.
        return new ResetStateCoroutine(onDismiss, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately inside invoke, and invoke returns Unit instead of a suspension
        // marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result.
        ResultKt.throwOnFailure(obj);
        // The state is reset before onDismiss runs, so the callback already sees false.
        state.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
