/*
 * Holds the paused state of StatsSyncWorker.f; each resume stores the result, sets the sign bit of
 * label and calls f again with itself.
 */
package app.store;

import com.zoho.zennonix.core.StatsSyncWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsSyncWorkerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StatsSyncWorker this$0;

    public StatsSyncWorkerContinuation(StatsSyncWorker statsSyncWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = statsSyncWorker;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.f(this);
    }
}
