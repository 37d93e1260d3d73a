/*
 * A coroutine body that stores the queued microphone index in the given MutableState, then reports
 * it through an analytics event and a log line. It does not suspend, so invoke creates a copy
 * bound to the continuation and runs it straight through.
 */
package app.translate.ui4;

import app.logging.LogSettings;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.zoho.translate.zennonix.Analytics;
import app.util.Logger2;

public final class MicQueueEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer micIndex;
    public final MutableState micState;

    /**
     * micIndex must be non-null, since invokeSuspend unboxes it for the label choices.
     */
    public MicQueueEffect(Integer micIndex, MutableState micState, Continuation completion) {
        super(2, completion);
        this.micIndex = micIndex;
        this.micState = micState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MicQueueEffect(this.micIndex, this.micState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MicQueueEffect effect = (MicQueueEffect) create(coroutineScope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer num = this.micIndex;
        this.micState.setValue(num);
        boolean enabled = Analytics.INSTANCE.getSendUsage();
        // Only index 1 maps to the mic1 label; every other value, not just 2, is reported as mic2,
        // so 0 or 3 would also read as mic2.
        Analytics.INSTANCE.logEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", num.intValue() == 1 ? "queue_mic1" : "queue_mic2");
        int level = LogSettings.level;
        String str = num.intValue() == 1 ? "Mic 1" : "Mic 2";
        // The log line includes the raw index and the matching Mic 1 or Mic 2 label chosen just
        // above.
        Logger2.log("FaceToFace_MotionDetection", "📋 Gyro queued Mic " + num + " (tilt/shake toward " + str + ") - will start after speaking/translation completes");
        return Unit.INSTANCE;
    }
}
