/*
 * Carries only label and the resumed result for hasUnsyncedCrashes; invokeSuspend stores the
 * value, sets the sign bit of label and calls hasUnsyncedCrashes again with this object as its
 * continuation.
 */
package zennonix.crash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for CrashSyncManager.hasUnsyncedCrashes.
 */
public final class ResetAttemptsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final CrashSyncManager this$0;

    public ResetAttemptsContinuation(CrashSyncManager this$0, ContinuationImpl this_$completion) {
        super(this_$completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.hasUnsyncedCrashes(this);
    }
}
