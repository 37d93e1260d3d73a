package app.translate;

import app.layout.measure.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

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
