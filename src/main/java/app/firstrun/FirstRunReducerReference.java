package app.firstrun;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A FirstRunReducers function passed to FirstRunStore.updateState as a one-argument reference; kind picks the
 * reducer (2: a camera capture, which records the camera mode and retires the camera hint; 6: the microphone
 * was tapped, which records the speak mode).
 */
public final class FirstRunReducerReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FirstRunReducerReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.kind) {
            case 2:
                return FirstRunReducers.onCameraCaptured((FirstRunState) state);
            default:
                return FirstRunReducers.addSpeakMode((FirstRunState) state);
        }
    }
}
