/*
 * Keeps the suspended state for a call into w_2.c: on resume it saves the result, sets the sign
 * bit of label and re-enters c(null, this).
 */
package app.prefs;

import F2.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitWrapperContinuationE extends ContinuationImpl {
    public Object result;
    public int label;
    public final w_2 owner;

    public WaitWrapperContinuationE(w_2 settingsSource, Continuation continuation) {
        super(continuation);
        this.owner = settingsSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
