package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores the motion-detection flag in the editor passed as its first argument.
 */
public final class StoreMotionDetectionContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreMotionDetectionContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new instance is made per call with the captured flag, and the editor is attached
        // through L$0.
        StoreMotionDetectionContinuation storeMotionDetectionContinuation = new StoreMotionDetectionContinuation(this.$enabled, continuation);
        storeMotionDetectionContinuation.L$0 = obj;
        return storeMotionDetectionContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreMotionDetectionContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is thrown here, so nothing is written.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // Writes to motionDetectionEnabled, and the settingKey local above is never read.
        settingsEditor.d(PreferenceKeys.motionDetectionEnabled, this.$enabled);
        return Unit.INSTANCE;
    }
}
