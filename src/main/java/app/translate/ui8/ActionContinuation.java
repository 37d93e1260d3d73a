/*
 * Holds the paused state of a suspending enqueueTranslation call on a TranslateAction. When
 * resumed, it re-enters that call with itself as the continuation.
 */
package app.translate.ui8;

import android.content.Context;

import app.support.ErrorHandlerContinuation;
import com.zoho.translate.widgets.widgetUi.TranslateAction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for the suspending call of {@link TranslateAction}. */
public final class ActionContinuation extends ContinuationImpl {

    public Object firstArg;
    public Object secondArg;
    public Context context;
    public ErrorHandlerContinuation flow;
    public Object pendingResult;
    public int stateBits;
    public final TranslateAction action;

    public ActionContinuation(TranslateAction action, ContinuationImpl continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of stateBits before re-entering. The
        // three other arguments are passed as null, and whatever enqueueTranslation returns goes
        // straight back to the resumer.
        pendingResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return action.enqueueTranslation(null, null, null, this);
    }
}
