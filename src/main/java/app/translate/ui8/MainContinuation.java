package app.translate.ui8;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link TranslateOptionsWidget#loadOptions}. */
public final class MainContinuation extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final TranslateOptionsWidget owner;

    public MainContinuation(TranslateOptionsWidget owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as resumed, as opposed to a fresh call.
        this.stateBits |= Integer.MIN_VALUE;
        // Resuming re-enters loadOptions with this continuation and reports its
        // result, which is COROUTINE_SUSPENDED only if it suspends again.
        return owner.loadOptions(null, this);
    }
}
