package app.translate.ui4;

import app.logging.LogSettings;
import app.translation.AnalyticsTracker;
import app.util.Logger;

/**
 * Coroutine body that records which mic a gyro gesture queued and logs it; the mic itself starts
 * later, once speaking or translation finishes.
 */
public final class MicQueueEffect extends f9.i implements m9.e_2 {
    public final Integer micIndex;
    public final x0.U_2 micState;

    public MicQueueEffect(Integer micIndex, x0.U_2 micState, d9.d_2 completion) {
        super(2, completion);
        this.micIndex = micIndex;
        this.micState = micState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new MicQueueEffect(this.micIndex, this.micState, continuation);
    }

    @Override
    public final Object g(Object scope, Object obj) {
        x9.y coroutineScope = (x9.y) scope;
        MicQueueEffect effect = (MicQueueEffect) d((d9.d_2) obj, coroutineScope);
        Z8.p_2 unit = Z8.p_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        app.layout.measure.I6_2.b(obj);
        Integer num = this.micIndex;
        this.micState.setValue(num);
        boolean enabled = AnalyticsTracker.enabled;
        // Any index other than 1 is reported and logged as mic 2.
        AnalyticsTracker.trackEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", num.intValue() == 1 ? "queue_mic1" : "queue_mic2");
        int level = LogSettings.level;
        String str = num.intValue() == 1 ? "Mic 1" : "Mic 2";
        Logger.log("FaceToFace_MotionDetection", "📋 Gyro queued Mic " + num + " (tilt/shake toward " + str + ") - will start after speaking/translation completes");
        return Z8.p_2.a;
    }
}
