/*
 * Holds the saved result and label for a suspended emit on a FlowFlagMapper, and calls emit again
 * with itself when resumed.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranslateFlowContinuation extends ContinuationImpl {
    public final FlowFlagMapper outer;
    public Object result;
    public int label;

    public TranslateFlowContinuation(FlowFlagMapper flowFlagMapper, Continuation continuation) {
        super(continuation);
        this.outer = flowFlagMapper;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit of label flags the re-entered emit as a resume; null stands in for
        // the value argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
