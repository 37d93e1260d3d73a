/*
 * A coroutine body with a single effect: it writes false to the captured loading state. invoke
 * makes a new instance around the given continuation through create and starts it with Unit.
 * Nothing suspends, so the write happens as soon as the coroutine first runs.
 */
package app.autosize.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run after a failed login (AuthCallback.onError): it clears the sign-in loading state, on the main
 * dispatcher the callback launches it on.
 */
public final class ErrorHandlerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;

    public ErrorHandlerContinuation(MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerContinuation(loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was started with a failure result, before the state is
        // touched.
        ResultKt.throwOnFailure(obj);
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
