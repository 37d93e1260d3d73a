package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.CorruptionException;

/**
 * Resume state for DataStoreSerializer.readFrom; the stream argument is null on resume.
 */
public final class ReadRecordsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DataStoreSerializer this$0;

    public ReadRecordsContinuation(DataStoreSerializer dataStoreSerializer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreSerializer;
    }

    @Override
    public final Object m(Object obj) throws CorruptionException {
        this.result = obj;
        // The sign bit marks a resume so readFrom continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readFrom(null, this);
    }
}
