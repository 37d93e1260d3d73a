package app.firstrun2;

import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function0;
import m9.Function2;
import x0.MutableState;
import x9.CoroutineScope;
import Z8.Unit;

/**
 * Resets state to false, then calls onDismiss, so the dismiss callback sees the cleared state.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {

    public final Function0 onDismiss;
    public final MutableState state;
    public ResetStateCoroutine(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        onDismiss = function0;
        state = mutableState;


    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        return new ResetStateCoroutine(onDismiss, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance per launch keeps captured state fresh.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) d(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume throws here, before the state changes.
        ResultUtils.throwOnFailure(obj);
        state.setValue(Boolean.FALSE);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
