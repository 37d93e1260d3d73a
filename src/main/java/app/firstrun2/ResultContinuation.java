/*
 * Holds the saved state of a suspended loadLanguages call and re-enters that function when
 * resumed.
 */
package app.firstrun2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FirstRunLanguagesKt#loadLanguages}.
 */
public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public b8.z_2 flowCollector;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;

    public ResultContinuation(Continuation continuation0) {
        super(continuation0);
    }

    @Override
    public final Object m(Object object0) {
        this.result = object0;
        // The sign bit of label marks this call as a resume; every regular argument is null, so
        // only the saved fields carry state back in.
        this.label |= 0x80000000;
        return FirstRunLanguagesKt.loadLanguages(null, null, null, null, null, this);
    }
}
