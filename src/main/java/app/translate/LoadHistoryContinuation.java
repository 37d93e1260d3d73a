package app.translate;

import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;
import x9.CoroutineScope;
import Z8.Unit;

/**
 * One-shot coroutine body that only clears the pending feedback flag.
 */
public final class LoadHistoryContinuation extends SuspendLambda implements Function2 {

    public final TranslationViewModel viewModel;

    public LoadHistoryContinuation(TranslationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadHistoryContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadHistoryContinuation cont = (LoadHistoryContinuation)create((Continuation)p2, (CoroutineScope)p1);
        Unit result = Unit.a;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any state is touched.
        ResultUtils.b(result);
        viewModel.setFeedbackPending(false);
        return Unit.a;
    }
}
