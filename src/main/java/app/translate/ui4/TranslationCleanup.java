/*
 * Cleanup run when a DisposableEffect leaves composition. It cancels handler work held in two
 * state holders, then ends the session of every controller in the list.
 */
package app.translate.ui4;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;

import app.translate.ui2.SpeechController;
import app.translate.ui7.TranslationScreensKt;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class TranslationCleanup implements DisposableEffectResult {
    public final ArrayList sessionState;
    /**
     * Holds the pending runnable cancelled through the handler.
     */
    public final MutableState cleanupTasks;
    public final Handler handler;
    public final MutableState recordState;

    public TranslationCleanup(ArrayList sessionState, MutableState cleanupTasks, Handler handler, MutableState recordState) {
        this.sessionState = sessionState;
        this.cleanupTasks = cleanupTasks;
        this.handler = handler;
        this.recordState = recordState;
    }

    @Override
    public final void dispose() {
        MutableState cleanupTasks = this.cleanupTasks;
        Handler handler = this.handler;
        // Queued handler work is cancelled before any session ends.
        TranslationScreensKt.cancelPendingRunnable(cleanupTasks, handler);
        TranslationScreensKt.cancelPendingTask(this.recordState, handler);
        // Ends sessions in list order; every element must be a SpeechController. An empty list
        // leaves only the two cancellations.
        Iterator it = this.sessionState.iterator();
        while (it.hasNext()) {
            ((SpeechController) it.next()).endSession();
        }
    }
}
