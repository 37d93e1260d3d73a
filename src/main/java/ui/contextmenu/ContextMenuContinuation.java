/*
 * Coroutine frame for a suspending await. On resume it stores the result, marks the label, and
 * calls the await again with itself so execution continues from that state.
 */
package ui.contextmenu;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import input.MarkerType;

import app.layout.measure.ContextMenuMeasure;

public final class ContextMenuContinuation extends ContinuationImpl {

    public MarkerType scope;

    public Object result;

    public int label;

    public ContextMenuContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return ContextMenuMeasure.await(null, this);
    }
}
