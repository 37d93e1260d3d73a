/*
 * Handles a press on one of two microphones in a face-to-face conversation. Mode selects which:
 * non-zero for mic 1, zero for mic 2. A press is refused with a toast while the processing state
 * is true, or while the smart mic state is on and smartMicOn is false. Otherwise it cancels the
 * running session job, writes the new mic state, clears the other speaker's cells when smartMicOn
 * is false, calls onStarted and launches one coroutine job in the shared scope.
 */
package app.translate.ui4;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import app.translate.ChatViewModel;
import app.translate.ui7.ConversationScreens;
import app.util.Logger2;

public final class MicToggleAction implements Function0 {
    public final int mode;
    /**
     * Read on each press; while it is true, the press only logs a message and shows a toast.
     */
    public final State processing;
    public final Context context;
    public final boolean smartMicOn;
    public final boolean wasOtherMic;
    public final ChatViewModel translator;
    public final CoroutineScope scope;
    /**
     * Holds the current session Job, which may be null; any job found is cancelled before the mic
     * state is rewritten.
     */
    public final MutableState sessionHolder;
    public final MutableState smartMicState;
    public final MutableState micState;
    public final Function0 onStarted;
    public final Function0 onDone;

    public MicToggleAction(State state, Context ctx, boolean isOn, boolean wasOther, ChatViewModel translator, Function0 onStart, CoroutineScope scope, MutableState session, MutableState smartState, MutableState micState, Function0 onDone, int n) {
        this.mode = n;
        this.processing = state;
        this.context = ctx;
        this.smartMicOn = isOn;
        this.wasOtherMic = wasOther;
        this.translator = translator;
        this.onStarted = onStart;
        this.scope = scope;
        this.sessionHolder = session;
        this.smartMicState = smartState;
        this.micState = micState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        if (this.mode != 0) {
            if ((Boolean) this.processing.getValue()) {
                Logger2.debug("FaceToFace_MicControl", "\ud83d\udeab Mic 1 BLOCKED - Target user's speech is still being processed");
                Toast.makeText(this.context, "Please wait for translation to complete", Toast.LENGTH_SHORT).show();
            } else {
                Job job = (Job) this.sessionHolder.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                // Proceeds when the smart mic state is off or smartMicOn is set. Only smart mic on
                // together with smartMicOn false reaches the toast below.
                if (!((Boolean) this.smartMicState.getValue()).booleanValue() || this.smartMicOn) {
                    boolean isOn = this.smartMicOn;
                    // Example: smartMicOn false, wasOtherMic true, smart mic off. This logs the
                    // switch, removes the target user's cells, writes 1, removes them again, calls
                    // onStarted and launches MicSwitchRetryJob.
                    if (!isOn && this.wasOtherMic) {
                        Logger2.debug("FaceToFace_MicControl", "\ud83d\udd04 Switching from Mic 2 to Mic 1");
                        this.translator.removeCellsOfType(SpeakerRole.TargetUser);
                    }
                    // State 0 is written when smartMicOn is true. Otherwise, 1 marks mic 1 and the
                    // target user's cells are removed, even when no switch was logged.
                    if (isOn) {
                        ConversationScreens.writeIntState(this.micState, 0);
                    } else {
                        ConversationScreens.writeIntState(this.micState, 1);
                        this.translator.removeCellsOfType(SpeakerRole.TargetUser);
                    }
                    this.onStarted.invoke();
                    if (isOn) {
                        // Exactly one of the two launches runs: SourceUserJob when smartMicOn is
                        // true, MicSwitchRetryJob otherwise, which receives the callbacks, states
                        // and scope.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceUserJob(this.translator, null));
                    }
                    if (!isOn) {
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MicSwitchRetryJob(null, this.onStarted, this.onDone, this.translator, this.micState, this.sessionHolder, this.scope, isOn, this.wasOtherMic));
                    }
                } else {
                    Toast.makeText(this.context, "Smart Mic is active. Tilt your device to speak", Toast.LENGTH_SHORT).show();
                }
            }
        } else if ((Boolean) this.processing.getValue()) {
            // Mic 2 mirrors mic 1. It is blocked while processing is true, writes state 2 or 0,
            // clears the source user's cells when smartMicOn is false, and launches MicStopJob or
            // MicSwitchJob.
            Logger2.debug("FaceToFace_MicControl", "\ud83d\udeab Mic 2 BLOCKED - Source user's speech is still being processed");
            Toast.makeText(this.context, "Please wait for translation to complete", Toast.LENGTH_SHORT).show();
        } else {
            Job job2 = (Job) this.sessionHolder.getValue();
            if (job2 != null) {
                job2.cancel(null);
            }
            if (!((Boolean) this.smartMicState.getValue()).booleanValue() || this.smartMicOn) {
                boolean isOn2 = this.smartMicOn;
                if (!isOn2 && this.wasOtherMic) {
                    Logger2.debug("FaceToFace_MicControl", "\ud83d\udd04 Switching from Mic 1 to Mic 2");
                    this.translator.removeCellsOfType(SpeakerRole.SourceUser);
                }
                if (isOn2) {
                    ConversationScreens.writeIntState(this.micState, 0);
                } else {
                    ConversationScreens.writeIntState(this.micState, 2);
                    this.translator.removeCellsOfType(SpeakerRole.SourceUser);
                }
                this.onStarted.invoke();
                if (isOn2) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MicStopJob(this.translator, null));
                }
                if (!isOn2) {
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MicSwitchJob(null, this.onDone, this.onStarted, this.translator, this.micState, this.sessionHolder, this.scope, this.wasOtherMic, isOn2));
                }
            } else {
                Toast.makeText(this.context, "Smart Mic is active. Tilt your device to speak", Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
