package app.feedback;

import app.layout.measure.ResultUtils;

/**
 * Coroutine that clears the loading flag and then notifies the caller.
 */
public final class ResetLoadingCoroutine extends f9.SuspendLambda implements m9.Function2 {
    public final m9.Function0 onLoaded;
    public final x0.MutableState loadingState;

    public ResetLoadingCoroutine(m9.Function0 function0, x0.MutableState mutableState, d9.Continuation continuation) {
        super(2, continuation);
        this.onLoaded = function0;
        this.loadingState = mutableState;
    }

    @Override
    public final d9.Continuation d(d9.Continuation continuation, Object obj) {
        return new ResetLoadingCoroutine(onLoaded, loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so captured fields never leak between runs.
        return ((ResetLoadingCoroutine) d((d9.Continuation) obj2, (x9.CoroutineScope) obj)).invokeSuspend(Z8.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Boolean bool = Boolean.FALSE;
        // The flag is cleared before the callback runs, so the callback sees loading as finished.
        loadingState.setValue(bool);
        onLoaded.invoke();
        return Z8.Unit.INSTANCE;
    }
}
