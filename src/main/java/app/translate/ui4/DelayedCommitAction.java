/*
 * Handles one speech update. invoke records the key, committed text, interim text, speaker role
 * and listening flag in the chat view model. When either text has non-whitespace content, it also
 * sets the mic listening flag and restarts an 8-second timer. The timer is a SpeechStopRunnable
 * posted on the shared Handler and kept in resultState, so the next update can hand it to
 * cancelPendingRunnable before replacing it. The remaining state holders are only passed into that
 * runnable.
 */
package app.translate.ui4;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.translate.ui7.TranslationScreensKt;
import app.translate.ChatViewModel;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

/**
 * A Function5 whose arguments arrive as Object and are cast in invoke. mode selects a branch, but
 * mode 0 and any other value run the same steps.
 */
public final class DelayedCommitAction implements Function5 {
    public final int mode;
    public final ChatViewModel store;
    /**
     * Set to listening on each non-blank update and handed to the runnable.
     */
    public final MutableState micState;
    /**
     * Holds the runnable currently posted; given to cancelPendingRunnable, then overwritten with
     * the new one.
     */
    public final MutableState resultState;
    public final Handler handler;
    public final MutableState sourceState;
    public final MutableState targetState;
    public final MutableState sourceMicState;
    public final MutableState targetMicState;
    public final MutableState interimState;
    public final MutableState pendingState;
    public final MutableState errorState;

    public DelayedCommitAction(ChatViewModel store, MutableState micState, MutableState resultState, Handler handler, MutableState sourceState, MutableState targetState, MutableState sourceMicState, MutableState targetMicState, MutableState interimState, MutableState pendingState, MutableState errorState, int mode) {
        this.mode = mode;
        this.store = store;
        this.micState = micState;
        this.resultState = resultState;
        this.handler = handler;
        this.sourceState = sourceState;
        this.targetState = targetState;
        this.sourceMicState = sourceMicState;
        this.targetMicState = targetMicState;
        this.interimState = interimState;
        this.pendingState = pendingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object keyArg, Object committedArg, Object interimArg, Object userTypeArg, Object serializable) {
        int i = this.mode;
        // A wrong argument type throws ClassCastException, and a null fifth argument throws
        // NullPointerException when it is unboxed.
        final String uniqueKey = (String) keyArg;
        switch (i) {
            case 0:
                final String committed = (String) committedArg;
                final String interim = (String) interimArg;
                final SpeakerRole userType = (SpeakerRole) userTypeArg;
                final boolean isListening = (Boolean) serializable;
                // Each text and role argument must be non-null; checkNotNullParameter throws and
                // names the parameter otherwise.
                Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
                Intrinsics.checkNotNullParameter(committed, "committed");
                Intrinsics.checkNotNullParameter(interim, "interim");
                Intrinsics.checkNotNullParameter(userType, "userType");
                final ChatViewModel store = this.store;
                // The view model is updated on every call, including blank ones, before any timer
                // work.
                store.updateCell(uniqueKey, committed, interim, userType, isListening);
                // isBlank is true for empty or whitespace-only text. Committed "" with interim "
                // " skips the timer, while interim "he" restarts it.
                if (!StringsKt.isBlank(committed) || !StringsKt.isBlank(interim)) {
                    final MutableState micState = this.micState;
                    TranslationScreensKt.setListeningFlag(micState, true);
                    final MutableState pendingState = this.pendingState;
                    final MutableState errorState = this.errorState;
                    final MutableState resultState = this.resultState;
                    final Handler handler = this.handler;
                    // Called before resultState is overwritten, while it still holds the previous
                    // runnable.
                    TranslationScreensKt.cancelPendingRunnable(resultState, handler);
                    final MutableState sourceState = this.sourceState;
                    final MutableState targetState = this.targetState;
                    final MutableState sourceMicState = this.sourceMicState;
                    final MutableState targetMicState = this.targetMicState;
                    final MutableState interimState = this.interimState;
                    final SpeechStopRunnable runnable = new SpeechStopRunnable(handler, store, resultState, sourceState, targetState, sourceMicState, targetMicState, micState, interimState, pendingState, errorState);
                    // Stored before posting so a later update can find it. For example, non-blank
                    // updates at 0 s and 5 s each restart the wait; if the first post was removed,
                    // the runnable runs about 13 s in, 8 s after the later update.
                    resultState.setValue(runnable);
                    handler.postDelayed(runnable, 8000L);
                }
                return Unit.INSTANCE;
            default:
                // This branch repeats case 0 step for step, so any change to one must be made in
                // both.
                final String committed2 = (String) committedArg;
                final String interim2 = (String) interimArg;
                final SpeakerRole userType2 = (SpeakerRole) userTypeArg;
                final boolean isListening2 = (Boolean) serializable;
                Intrinsics.checkNotNullParameter(uniqueKey, "uniqueKey");
                Intrinsics.checkNotNullParameter(committed2, "committed");
                Intrinsics.checkNotNullParameter(interim2, "interim");
                Intrinsics.checkNotNullParameter(userType2, "userType");
                final ChatViewModel store2 = this.store;
                // As in case 0, the view model is updated before the blank test.
                store2.updateCell(uniqueKey, committed2, interim2, userType2, isListening2);
                if (!StringsKt.isBlank(committed2) || !StringsKt.isBlank(interim2)) {
                    final MutableState micState2 = this.micState;
                    TranslationScreensKt.setListeningFlag(micState2, true);
                    final MutableState pendingState2 = this.pendingState;
                    final MutableState errorState2 = this.errorState;
                    final MutableState resultState2 = this.resultState;
                    final Handler handler2 = this.handler;
                    TranslationScreensKt.cancelPendingRunnable(resultState2, handler2);
                    final MutableState sourceState2 = this.sourceState;
                    final MutableState targetState2 = this.targetState;
                    final MutableState sourceMicState2 = this.sourceMicState;
                    final MutableState targetMicState2 = this.targetMicState;
                    final MutableState interimState2 = this.interimState;
                    final SpeechStopRunnable runnable2 = new SpeechStopRunnable(handler2, store2, resultState2, sourceState2, targetState2, sourceMicState2, targetMicState2, micState2, interimState2, pendingState2, errorState2);
                    resultState2.setValue(runnable2);
                    // Same 8000 ms delay as case 0, measured from this update.
                    handler2.postDelayed(runnable2, 8000L);
                }
                // Returns Unit whether or not a timer was posted.
                return Unit.INSTANCE;
        }
    }
}
