/*
 * Keeps sendCrash's JSON payload, the syncer and a boolean flag across suspension, along with
 * label and result. invokeSuspend stores the resumed value, sets the sign bit of label and
 * re-enters sendCrash with null and false as its first two arguments and this object last.
 */
package zennonix.crash;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for CrashSyncManager.sendCrash.
 */
public final class JsonSyncContinuation extends ContinuationImpl {
    public JSONObject payload;

    public CrashSyncManager syncer;

    public boolean flag;

    public Object result;

    public int label;

    public final CrashSyncManager this$0;

    public JsonSyncContinuation(CrashSyncManager this$0, ContinuationImpl this_$completion) {
        super(this_$completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendCrash(null, false, this);
    }
}
