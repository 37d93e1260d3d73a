/*
 * A coroutine body that requests focus once a visibility flag is false after being seen true. A
 * run with visible true only arms pendingFocus. A run with visible false and pendingFocus set
 * requests focus and then calls onComplete, if one was given. The body never suspends, so each
 * launch finishes in a single invokeSuspend call.
 */
package app.translate.ui6;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester focusRequester;
    public final Function0 onComplete;
    public final MutableState visible;
    public final MutableState pendingFocus;

    public VisibilityCollector(FocusRequester focusRequester, Function0 function0, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.onComplete = function0;
        this.visible = mutableState;
        this.pendingFocus = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.visible;
        return new VisibilityCollector(this.focusRequester, this.onComplete, mutableState, this.pendingFocus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not stored. invoke returns Unit, which is also what the
        // non-suspending body returns.
        VisibilityCollector collector = (VisibilityCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Both states must hold non-null Booleans, or the unboxing throws NullPointerException.
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            this.pendingFocus.setValue(Boolean.TRUE);
        } else if (((Boolean) this.pendingFocus.getValue()).booleanValue()) {
            try {
                this.focusRequester.requestFocus();
            } catch (IllegalArgumentException | IllegalStateException unused) {
                // A focus request that cannot be served is ignored.
            }
            // onComplete runs even when the focus request threw and was ignored.
            Function0 function0 = this.onComplete;
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
