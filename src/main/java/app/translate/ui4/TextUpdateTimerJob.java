/*
 * Coroutine body that restarts the mic timer when newly recognized text arrives. It acts only when
 * the speech list is non-empty, the integer timer state is non-zero and the recognized text is
 * non-empty. It then hands all captured state and callbacks to ConversationScreens.startMicTimer.
 * invoke creates a fresh instance and runs the body at once; the body itself never suspends.
 */
package app.translate.ui4;

import app.support2.AppConstants;

import app.util.Logger2;

import app.translate.ChatViewModel;

import app.translate.ui7.ConversationScreens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TextUpdateTimerJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SnapshotStateList speechItems;

    public final State recognizedText;

    public final MutableState timerState;

    /**
     * The scope given to startMicTimer, captured at construction; the coroutine receiver passed to
     * invoke is not used for it.
     */
    public final CoroutineScope scope;

    /**
     * Passed to startMicTimer together with timerState; this class never reads or writes it
     * directly.
     */
    public final MutableState timerJobState;

    public final boolean isSourceActive;

    public final boolean isTargetActive;

    public final Function0 onTimeout;

    public final ChatViewModel chatViewModel;

    public final Function0 onStop;

    public TextUpdateTimerJob(SnapshotStateList speechItems, State recognizedText, MutableState timerState, CoroutineScope scope, MutableState timerJobState, boolean z10, boolean z11, Function0 onTimeout, ChatViewModel chatViewModel, Function0 onStop, Continuation continuation) {
        super(2, continuation);
        this.speechItems = speechItems;
        this.recognizedText = recognizedText;
        this.timerState = timerState;
        this.scope = scope;
        this.timerJobState = timerJobState;
        this.isSourceActive = z10;
        this.isTargetActive = z11;
        this.onTimeout = onTimeout;
        this.chatViewModel = chatViewModel;
        this.onStop = onStop;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        TextUpdateTimerJob job = (TextUpdateTimerJob) create(coroutineScope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all ten captured values into a new instance; the receiver argument is discarded.
        ChatViewModel chatViewModel = this.chatViewModel;
        Function0 onStop = this.onStop;
        return new TextUpdateTimerJob(this.speechItems, this.recognizedText, this.timerState, this.scope, this.timerJobState, this.isSourceActive, this.isTargetActive, this.onTimeout, chatViewModel, onStop, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The conditions short-circuit: with no items or a zero timer state the recognized text is
        // not read, and nothing is logged or restarted.
        if (!this.speechItems.isEmpty() && ConversationScreens.readIntState(this.timerState) != 0) {
            State text = this.recognizedText;
            // Empty recognized text means startMicTimer is not called on this run.
            if (((CharSequence) text.getValue()).length() > 0) {
                int logLevel = AppConstants.LEVEL_NONE;
                Logger2.debug("FaceToFace_Timer", "\ud83d\udd04 Text updated: '" + text.getValue() + "' - Resetting 3-second timer");
                ChatViewModel chatViewModel = this.chatViewModel;
                boolean isTargetActive = this.isTargetActive;
                Function0 onTimeout = this.onTimeout;
                // Both activity flags and both callbacks go through unchanged; how they are used
                // is decided by startMicTimer.
                ConversationScreens.startMicTimer(this.scope, this.timerState, this.timerJobState, this.isSourceActive, isTargetActive, onTimeout, chatViewModel, this.onStop);
            }
        }
        return Unit.INSTANCE;
    }
}
