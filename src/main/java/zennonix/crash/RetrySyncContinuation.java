/*
 * Holds label and the resumed result for fetchRowStats; invokeSuspend stores the value, sets the
 * sign bit of label and re-enters fetchRowStats with 0, null and this object.
 */
package zennonix.crash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for CrashSyncManager.fetchRowStats.
 */
public final class RetrySyncContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final CrashSyncManager this$0;

    public RetrySyncContinuation(CrashSyncManager this$0, ContinuationImpl this_$completion) {
        super(this_$completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CrashSyncManager.fetchRowStats(this.this$0,  0, null, this);
    }
}
