package app.firstrun2;

import app.layout.measure.I6_2;

/**
 * One-shot coroutine that sets the captured state to true when it runs. It never suspends, so it
 * completes in one step.
 */
public final class EmitTrueCoroutine extends f9.i implements m9.e_2 {
    public final X.N_2 visibleState;

    public EmitTrueCoroutine(X.N_2 state, d9.d_2 continuation) {
        super(2, continuation);
        this.visibleState = state;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        // Each launch gets a fresh instance bound to the new continuation; the captured state is
        // shared with it.
        return new EmitTrueCoroutine(this.visibleState, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x9.y scope = (x9.y) obj;
        EmitTrueCoroutine coroutine = (EmitTrueCoroutine) d((d9.d_2) obj2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows a failure result passed into resumption before the state is touched.
        I6_2.b(obj);
        this.visibleState.a(Boolean.TRUE);
        return Z8.p_2.a;
    }
}
