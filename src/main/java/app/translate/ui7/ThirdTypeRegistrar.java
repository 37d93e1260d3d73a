/*
 * A stateless singleton for G6.d_2 whose only method throws, plus a static initializer that runs
 * once on class initialization.
 */
package app.translate.ui7;

public final class ThirdTypeRegistrar implements G6.d_2 {
    public static final ThirdTypeRegistrar INSTANCE = new ThirdTypeRegistrar();

    // Rejects every value: null throws a NullPointerException, anything else a ClassCastException.
    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            G6.e_2 encoderContext = (G6.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Two x3.b_2.c calls are nested around CounterProvider(1), with a single x3.b_2.f given 2.
        e0.q_2.v(x3.b_2.c(MarkerType.class, x3.b_2.f(
                x3.b_2.c(MarkerType.class, new CounterProvider(1)), 2)));
    }
}
