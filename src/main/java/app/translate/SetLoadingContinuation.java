package app.translate;

import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import x9.CoroutineScope;
import Z8.Unit;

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
