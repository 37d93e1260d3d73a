/*
 * Coroutine body that writes a fixed boolean into a Compose MutableState. It has no suspension
 * point, so the write happens as soon as the body runs.
 */
package app.autosize.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean newValue;
    public final MutableState state;

    public SetStateEffect(boolean newValue, MutableState state, Continuation completion) {
        super(2, completion);
        this.newValue = newValue;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance bound to the given continuation; the scope argument is
        // not stored.
        return new SetStateEffect(newValue, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        SetStateEffect effect = (SetStateEffect) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly and returns Unit instead of the body's result, which is also Unit
        // here.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(result);
        // Boxed so the untyped MutableState receives a Boolean.
        Boolean value = newValue;
        state.setValue(value);
        return Unit.INSTANCE;
    }

}
