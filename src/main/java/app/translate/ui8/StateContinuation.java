package app.translate.ui8;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TranslateFavoriteWidget#loadFavorites}. */
public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final TranslateFavoriteWidget job;

    public StateContinuation(TranslateFavoriteWidget job, ContinuationImpl continuation) {
        super(continuation);
        this.job = job;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, as opposed to a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        // Resuming re-enters loadFavorites with this continuation; whatever that call returns
        // is passed back to the caller.
        return job.loadFavorites(null, this);
    }
}
