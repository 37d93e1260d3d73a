/*
 * A coroutine body, bound to a ConversationSearchViewModel, that calls updateActive(false) on it.
 * invoke creates a new instance for each call and runs its body at once with Unit, since the body
 * never suspends. throwOnFailure runs first, so when the result carries a failure it is rethrown
 * and updateActive is not reached.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationSearchViewModel owner;

    public SetLoadingContinuation(ConversationSearchViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetLoadingContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a CoroutineScope or p2 is not a
        // Continuation.
        SetLoadingContinuation cont = (SetLoadingContinuation)create((CoroutineScope)p1, (Continuation)p2);
        Unit result = Unit.INSTANCE;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        owner.updateActive(false);
        return Unit.INSTANCE;
    }
}
