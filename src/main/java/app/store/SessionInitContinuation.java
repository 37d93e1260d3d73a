package app.store;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

/**
 * Resume state for ZennonixUtils.runSuspending; the result is stored before the call re-enters it.
 */
public final class SessionInitContinuation extends ContinuationImpl {
    public Function2 block;
    public int label;
    public Object result;

    public SessionInitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so the state machine reuses this object.
        this.label |= Integer.MIN_VALUE;
        return ZennonixUtils.runSuspending(null, null, this);
    }
}
