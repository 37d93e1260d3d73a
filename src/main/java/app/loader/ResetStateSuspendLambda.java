/*
 * Coroutine body that calls load(false) on the conversation-search view model once. create makes a
 * fresh instance bound to the same view model, and invoke runs that instance's body at once.
 */
package app.loader;

import app.translate.ConversationSearchViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetStateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationSearchViewModel viewModel;

    public ResetStateSuspendLambda(ConversationSearchViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ResetStateSuspendLambda lambda = (ResetStateSuspendLambda) create(scope, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        // The body has no suspension points, so one invokeSuspend call runs it to completion and
        // Unit is returned directly.
        lambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before load is called.
        ResultKt.throwOnFailure(obj);
        ConversationSearchViewModel viewModel = this.viewModel;
        viewModel.load(false);
        return Unit.INSTANCE;
    }
}
