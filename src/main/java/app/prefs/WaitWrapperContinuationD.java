/*
 * Holds the suspended state for a call into w_2.c: on resume it stores the result, sets the sign
 * bit of label and calls c(null, this) again.
 */
package app.prefs;

import F2.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitWrapperContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final w_2 owner;

    public WaitWrapperContinuationD(w_2 settingsSource, Continuation continuation) {
        super(continuation);
        this.owner = settingsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is added and the rest kept, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
