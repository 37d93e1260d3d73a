package app.autosize.ui;

import app.layout.measure.I6_2;

/**
 * Coroutine body that writes a fixed boolean into a state holder once when started.
 */
public final class SetStateEffect extends f9.i implements m9.e_2 {
    public final boolean newValue;
    public final x0.U_2 state;

    public SetStateEffect(boolean newValue, x0.U_2 state, d9.d_2 completion) {
        super(2, completion);
        this.newValue = newValue;
        this.state = state;
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object value) {
        return new SetStateEffect(newValue, state, completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        x9.y scope = (x9.y) p1;
        // A fresh copy is made for each start, so one instance can be launched more than once
        // without sharing progress.
        SetStateEffect effect = (SetStateEffect) d((d9.d_2) p2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        effect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        // Rethrows if the resumed result carries a failure, so the state is written only on a
        // normal start.
        I6_2.b(result);
        Boolean value = newValue;
        state.setValue(value);
        return Z8.p_2.a;
    }

}
