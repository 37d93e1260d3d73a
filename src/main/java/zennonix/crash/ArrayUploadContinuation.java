/*
 * Same field layout as ArraySyncContinuation but drives syncNonFatals, keeping its list, JSON
 * payload, ObjectRef holders, index and current item across suspensions. invokeSuspend records the
 * resumed value, sets the sign bit of label and re-enters syncNonFatals with this object.
 */
package zennonix.crash;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Continuation state for CrashSyncManager.syncNonFatals.
 */
public final class ArrayUploadContinuation extends ContinuationImpl {
    public ArrayList items;

    public JSONArray payload;

    public CrashSyncManager owner;

    public ObjectRef first;

    public ObjectRef second;

    public int index;

    public Object state;

    public Object current;

    public Object result;

    public int label;

    public final CrashSyncManager this$0;

    public ArrayUploadContinuation(CrashSyncManager this$0, ContinuationImpl this_$completion) {
        super(this_$completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CrashSyncManager.syncNonFatals(this.this$0, this);
    }

}
