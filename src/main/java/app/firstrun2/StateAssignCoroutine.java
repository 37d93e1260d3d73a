/*
 * Coroutine body that writes a captured Rect into the defaultBounds of a SelectionState and
 * completes without suspending. create copies both captured values into an instance bound to a new
 * continuation. invoke runs that copy straight away, so every launch writes the same Rect.
 */
package app.firstrun2;

import androidx.compose.ui.geometry.Rect;
import selection.SelectionState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateAssignCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionState holder;
    public final Rect value;

    public StateAssignCoroutine(SelectionState stateHolder, Rect newValue, Continuation continuation) {
        super(2, continuation);
        this.holder = stateHolder;
        this.value = newValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same holder and Rect references, so repeated launches all target the
        // same SelectionState.
        return new StateAssignCoroutine(this.holder, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        StateAssignCoroutine coroutine = (StateAssignCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped, because invokeSuspend never suspends here.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The constructor does no null check, so a null Rect would be written as it is. Nothing
        // here switches threads; the write runs wherever the launching scope dispatches.
        this.holder.defaultBounds.setValue(this.value);
        return Unit.INSTANCE;
    }
}
