/*
 * Carries state for CrashCleanupState.updateEngagementRows: two saved values, the last result and
 * a label. m() stores the incoming result, sets the sign bit of label while keeping its lower
 * bits, and calls updateEngagementRows again with null and this object.
 */
package zennonix.crash;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonFatalStatsSuspendContinuationA extends ContinuationImpl {
    public Object L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final CrashCleanupState this$0;

    public NonFatalStatsSuspendContinuationA(CrashCleanupState crashCleanupState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = crashCleanupState;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateEngagementRows(null, this);
    }
}
