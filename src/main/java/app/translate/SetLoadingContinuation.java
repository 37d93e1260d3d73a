package app.translate;

import app.layout.measure.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * One-shot coroutine body that marks the owner inactive.
 */
public final class SetLoadingContinuation extends SuspendLambda implements Function2 {

    public final ConversationSearchViewModel owner;

    public SetLoadingContinuation(ConversationSearchViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SetLoadingContinuation(owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetLoadingContinuation cont = (SetLoadingContinuation)create((Continuation)p2, (CoroutineScope)p1);
        Unit result = Unit.a;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before updating the state.
        ResultUtils.b(result);
        owner.updateActive(false);
        return Unit.a;
    }
}
