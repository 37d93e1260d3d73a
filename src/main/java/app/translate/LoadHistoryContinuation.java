/*
 * A coroutine body, bound to a TranslationViewModel, that clears the view model's feedback-pending
 * flag. invoke builds a fresh instance through create for each call and runs it at once with Unit,
 * since the body never suspends. invokeSuspend first rethrows any failure carried in its result,
 * so the flag is left unchanged when the resumption failed.
 */
package app.translate;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadHistoryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslationViewModel viewModel;

    public LoadHistoryContinuation(TranslationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadHistoryContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if p1 is not a CoroutineScope or p2 is not a
        // Continuation.
        LoadHistoryContinuation cont = (LoadHistoryContinuation)create((CoroutineScope)p1, (Continuation)p2);
        Unit result = Unit.INSTANCE;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.setFeedbackPending(false);
        return Unit.INSTANCE;
    }
}
