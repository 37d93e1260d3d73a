/*
 * Turns motion sensor readings into automatic microphone switching for a two-person conversation.
 * Each event stores values[0] in accelState, and together with the accelState2 magnitude that
 * value picks a speaker side, while the shared lastPushTime ref debounces pushes. When the two
 * captured flags and both mic states are all false, or when no side is picked, it checks the
 * record-audio permission and starts mic 1 or mic 2 directly, cancelling any conversation job,
 * removing cells of one speaker role and launching a follow-up coroutine. When a side is picked
 * while a flag or mic is set, it launches MicQueueEffect to queue the switch instead.
 */
package app.translate.ui4;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.widget.Toast;

import java.util.Arrays;

import com.zoho.translate.zennonix.Analytics;
import app.support2.AppConstants;
import app.translate.ChatViewModel;
import app.translate.ui7.ConversationScreens;
import app.util.Logger2;
import com.zoho.translate.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class MotionDetector implements SensorEventListener {
    /**
     * Latest values[0] from the sensor, written on every event and read below as the pitch rate.
     */
    public final Ref.FloatRef accelState;
    /**
     * Time of the last once-per-second refresh in onSensorChanged.
     */
    public final Ref.LongRef gyroState;
    public final State micOneActive;
    public final State micTwoActive;
    /**
     * Motion magnitude compared with 3.0 to decide whether a push happened; this class only reads
     * it.
     */
    public final Ref.FloatRef accelState2;
    /**
     * micPermitted and audioBusy are plain booleans captured when the listener is built, so later
     * changes are not seen by this instance.
     */
    public final boolean micPermitted;
    public final boolean audioBusy;
    /**
     * Shared debounce timestamp: both the direct path and the queue path require 800 ms since its
     * last value and stamp it when they act.
     */
    public final Ref.LongRef lastPushTime;
    public final CoroutineScope scope;
    public final PermissionState faceState;
    public final Context context;
    public final ChatViewModel micViewModel;
    public final Function0 onMicOneTrigger;
    public final Function0 onMicTwoTrigger;
    /**
     * lastActionTime is only handed to MicQueueEffect; lastToastTime limits the permission toast
     * to one per 1000 ms; conversationJob holds the job cancelled before a direct switch;
     * micSwitchState receives 1 or 2.
     */
    public final MutableState lastActionTime;
    public final MutableState lastToastTime;
    public final MutableState conversationJob;
    public final MutableState micSwitchState;

    public MotionDetector(Ref.FloatRef accelState, Ref.LongRef gyroState, State micOneActive, State micTwoActive, Ref.FloatRef accelState2, boolean micPermitted, boolean audioBusy, Ref.LongRef lastPushTime, CoroutineScope scope, PermissionState faceState, Context context, ChatViewModel micViewModel, Function0 onMicOneTrigger, Function0 onMicTwoTrigger, MutableState lastActionTime, MutableState lastToastTime, MutableState conversationJob, MutableState micSwitchState) {
        this.accelState = accelState;
        this.gyroState = gyroState;
        this.micOneActive = micOneActive;
        this.micTwoActive = micTwoActive;
        this.accelState2 = accelState2;
        this.micPermitted = micPermitted;
        this.audioBusy = audioBusy;
        this.lastPushTime = lastPushTime;
        this.scope = scope;
        this.faceState = faceState;
        this.context = context;
        this.micViewModel = micViewModel;
        this.onMicOneTrigger = onMicOneTrigger;
        this.onMicTwoTrigger = onMicTwoTrigger;
        this.lastActionTime = lastActionTime;
        this.lastToastTime = lastToastTime;
        this.conversationJob = conversationJob;
        this.micSwitchState = micSwitchState;
    }

    /**
     * Accuracy changes are ignored; all behavior is driven by onSensorChanged.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // A null event throws here before any state is touched.
        Intrinsics.checkNotNullParameter(event, "event");
        float pitchRate = event.values[0];
        accelState.element = pitchRate;
        long now = System.currentTimeMillis();
        // Runs at most once per 1000 ms, measured from gyroState, and moves that timestamp
        // forward.
        if (now - gyroState.element >= 1000L) {
            if (!(Boolean) micOneActive.getValue()) {
                ((Boolean) micTwoActive.getValue()).booleanValue();
            }
            gyroState.element = now;
        }
        // A strong push picks a side: 1 for backward, 2 for forward
        Integer speakerSide;
        // Example: accelState2 = 3.4 with a pitch rate of 2.5 gives side 1, and with -2.1 gives
        // side 2; a rate of 1.0, or accelState2 = 2.9 with any rate, gives null.
        float accelValue = accelState2.element;
        if (accelValue >= 3.0F) {
            float pitchRate2 = accelState.element;
            if (pitchRate2 >= 2.0F) {
                speakerSide = 1;
            } else if (pitchRate2 <= -2.0F) {
                speakerSide = 2;
            } else {
                speakerSide = null;
            }
        } else {
            speakerSide = null;
        }
        // Java precedence groups this as (all four flags false) OR (no side), so the direct path
        // runs when nothing is active or busy, or when no side was chosen; a chosen side while
        // anything is active or busy goes to the queue path at the end.
        if (!micPermitted && !audioBusy && !(Boolean) micOneActive.getValue() && !(Boolean) micTwoActive.getValue() || speakerSide == null) {
            // Debounce: within 800 ms of the last accepted push nothing happens; for example, a
            // push at 1500 ms after one stamped at 1000 ms is ignored.
            if (now - lastPushTime.element < 800L) {
                return;
            }
            // Weak motion ends here, which also drops the no-side case whenever accelState2 is
            // below 3.
            if (accelState2.element < 3.0F) {
                return;
            }
            // Reached whenever accelState2 is at least 3, even if the pitch rate picks no side, so
            // a missing permission is reported for any strong motion.
            PermissionStatus value = faceState.getStatus();
            Intrinsics.checkNotNullParameter(value, "<this>");
            if (!value.equals(PermissionStatus.Granted.INSTANCE)) {
                // Without a granted permission the method always returns; the toast appears at
                // most once per 1000 ms, and ActivityLauncherEffect is launched on the main
                // dispatcher, which needs faceState to be a MutablePermissionState or the cast
                // fails.
                if (now - ((Number) lastToastTime.getValue()).longValue() >= 1000L) {
                    lastToastTime.setValue(now);
                    int levelNone = AppConstants.LEVEL_NONE;
                    Logger2.log("FaceToFace_MotionDetection", "\ud83d\udd10 RECORD_AUDIO permission missing - requesting before gyro mic activation");
                    Toast.makeText(context, context.getString(R.string.permission_mic_headline), Toast.LENGTH_SHORT).show();
                    DefaultIoScheduler dispatcher = (DefaultIoScheduler) Dispatchers.getIO();
                    BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ActivityLauncherEffect((MutablePermissionState) faceState, null));
                }
                return;
            }
            float accelAccel = accelState.element;
            // Same thresholds as the side choice: a pitch rate of at least 2 starts mic 1, at most
            // -2 starts mic 2, and anything in between does nothing.
            if (accelAccel >= 2.0F) {
                int levelNone = AppConstants.LEVEL_NONE;
                Logger2.log("FaceToFace_MotionDetection",
                        "\ud83d\udca5 PUSH BACKWARD (accel: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(accelState2.element)}, 1)) + ", pitchRate: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(accelState.element)}, 1)) + ") - Activating Mic 1");
                Analytics.INSTANCE.logEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", "immediate_mic1");
                // Any running conversation job is cancelled and TargetUser cells are removed
                // before ConversationScreens.forceStopMic1 runs.
                Job translationJob = (Job) conversationJob.getValue();
                if (translationJob != null) {
                    translationJob.cancel(null);
                }
                micViewModel.removeCellsOfType(SpeakerRole.TargetUser);
                ConversationScreens.forceStopMic1("before_starting_mic1_motion", audioBusy, onMicTwoTrigger);
                // The push is stamped and micSwitchState set to 1 before onMicOneTrigger runs,
                // then MicSwitchRetryJob is launched on the main dispatcher with the same
                // callbacks and flags.
                lastPushTime.element = now;
                ConversationScreens.writeIntState(micSwitchState, 1);
                onMicOneTrigger.invoke();
                DefaultIoScheduler dispatcher = (DefaultIoScheduler) Dispatchers.getIO();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new MicSwitchRetryJob(null, onMicOneTrigger, onMicTwoTrigger, micViewModel, micSwitchState, conversationJob, scope, micPermitted, audioBusy));
            } else if (accelAccel <= -2.0F) {
                int levelNone = AppConstants.LEVEL_NONE;
                Logger2.log("FaceToFace_MotionDetection",
                        "\ud83d\udca5 PUSH FORWARD (accel: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(accelState2.element)}, 1)) + ", pitchRate: " + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(accelState.element)}, 1)) + ") - Activating Mic 2");
                Analytics.INSTANCE.logEvent("SMART_MIC_SWITCHING-CONVERSATION_VIEW", "ConversationView", "immediate_mic2");
                // Mirror of the mic 1 path, using SourceUser cells, forceStopMic2, state 2,
                // onMicTwoTrigger and MicSwitchJob.
                Job translationJob = (Job) conversationJob.getValue();
                if (translationJob != null) {
                    translationJob.cancel(null);
                }
                micViewModel.removeCellsOfType(SpeakerRole.SourceUser);
                ConversationScreens.forceStopMic2("before_starting_mic2_motion", micPermitted, onMicOneTrigger);
                lastPushTime.element = now;
                ConversationScreens.writeIntState(micSwitchState, 2);
                onMicTwoTrigger.invoke();
                DefaultIoScheduler dispatcher = (DefaultIoScheduler) Dispatchers.getIO();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new MicSwitchJob(null, onMicOneTrigger, onMicTwoTrigger, micViewModel, micSwitchState, conversationJob, scope, micPermitted, audioBusy));
            }
            return;
        }
        // Queue path: at most one MicQueueEffect per 800 ms, carrying the chosen side, which is 1
        // or 2 and never null here, together with lastActionTime.
        if (now - lastPushTime.element >= 800L) {
            lastPushTime.element = now;
            DefaultIoScheduler dispatcher = (DefaultIoScheduler) Dispatchers.getIO();
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            BuildersKt.launch(scope, mainDispatcher, CoroutineStart.DEFAULT, new MicQueueEffect(speakerSide, lastActionTime, null));
        }
    }
}
