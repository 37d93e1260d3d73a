/*
 * Saves the state of a suspended loadCameraMode call, including a CameraMode, and re-enters that
 * function when resumed.
 */
package app.firstrun2;

import app.firstrun.CameraMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link FirstRunLanguagesKt#loadCameraMode}.
 */
public final class TypeContinuation extends ContinuationImpl {
    public CameraMode contentType;
    public int label;
    public Object result;

    public TypeContinuation(Continuation continuation0) {
        super(continuation0);
    }

    @Override
    public final Object m(Object object0) {
        this.result = object0;
        // The sign bit of label flags a resume, because both regular arguments are passed as null.
        this.label |= 0x80000000;
        return FirstRunLanguagesKt.loadCameraMode(null, null, this);
    }
}
