/*
 * Holds the paused state of DataStoreSerializer.readFrom: each resume saves the result, marks
 * label and calls readFrom again with this object.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.CorruptionException;

public final class FavoriteLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataStoreSerializer this$0;

    public FavoriteLoadContinuation(DataStoreSerializer dataStoreSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreSerializer;
    }

    @Override
    public final Object m(Object obj) throws CorruptionException {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFrom(null, this);
    }
}
