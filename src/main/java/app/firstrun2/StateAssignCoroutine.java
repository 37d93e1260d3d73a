package app.firstrun2;

import app.layout.measure.I6_2;

/**
 * One-shot coroutine that writes the captured value into the holder's state when it runs, without
 * suspending.
 */
public final class StateAssignCoroutine extends f9.i implements m9.e_2 {
    public final X3.g_2 holder;
    public final Q0.d_2 value;

    public StateAssignCoroutine(X3.g_2 stateHolder, Q0.d_2 newValue, d9.d_2 continuation) {
        super(2, continuation);
        this.holder = stateHolder;
        this.value = newValue;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        return new StateAssignCoroutine(this.holder, this.value, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y scope = (x9.y) obj;
        // Creates a bound copy and runs its body directly, returning Unit since nothing suspends.
        StateAssignCoroutine coroutine = (StateAssignCoroutine) d((d9.d_2) obj2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        I6_2.b(obj);
        ((x0.b0_2) this.holder.R).setValue(this.value);
        return Z8.p_2.a;
    }
}
