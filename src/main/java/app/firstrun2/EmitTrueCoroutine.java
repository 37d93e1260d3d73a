/*
 * Coroutine body that makes a MutableTransitionState head toward visible. It sets the target state
 * to true and completes without suspending. invoke uses create to build a fresh copy bound to the
 * given continuation and runs it at once, so the same instance can be launched any number of
 * times.
 */
package app.firstrun2;

import androidx.compose.animation.core.MutableTransitionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableTransitionState visibleState;

    public EmitTrueCoroutine(MutableTransitionState state, Continuation continuation) {
        super(2, continuation);
        this.visibleState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance that shares only the captured state object.
        return new EmitTrueCoroutine(this.visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        EmitTrueCoroutine coroutine = (EmitTrueCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned. This matches what the body
        // returns, because the body has no suspension point.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed result is a failure, it is rethrown before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.visibleState.setTargetState(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
