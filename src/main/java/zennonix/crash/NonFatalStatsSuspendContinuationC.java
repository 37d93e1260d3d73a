/*
 * Carries state for CrashRowProcessor.processRows: two saved values, the last result and a label.
 * m() stores the result, sets the sign bit of label while keeping its lower bits, and calls the
 * static processRows with the processor, null and this object.
 */
package zennonix.crash;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NonFatalStatsSuspendContinuationC extends ContinuationImpl {
    public Object L$0;
    public ArrayList L$1;
    public Object result;
    public int label;
    public final CrashRowProcessor this$0;

    public NonFatalStatsSuspendContinuationC(CrashRowProcessor crashRowProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = crashRowProcessor;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CrashRowProcessor.processRows(this.this$0, null, this);
    }
}
