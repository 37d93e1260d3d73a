/*
 * When the class first loads, its static block passes e0.q_2.v a value nested six levels deep
 * around A_2.class, and the class offers one shared INSTANCE that implements G6.d_2.
 */
package app.translate.ui7;

public final class DeepChainRegistrar implements G6.d_2 {
    public static final DeepChainRegistrar INSTANCE = new DeepChainRegistrar();

    static {
        // The value is built from the inside out. new x5.x_2(1) is wrapped by x3.b_2.c with
        // A_2.class, then each x3.b_2.f adds the next number from 2 up to 6 before another
        // x3.b_2.c wraps the result. The outermost call is therefore x3.b_2.c over f(..., 6).
        e0.q_2.v(
            x3.b_2.c(
                app.translate.ui7.A_2.class,
                x3.b_2.f(
                    x3.b_2.c(
                        app.translate.ui7.A_2.class,
                        x3.b_2.f(
                            x3.b_2.c(
                                app.translate.ui7.A_2.class,
                                x3.b_2.f(
                                    x3.b_2.c(
                                        app.translate.ui7.A_2.class,
                                        x3.b_2.f(
                                            x3.b_2.c(
                                                app.translate.ui7.A_2.class,
                                                x3.b_2.f(
                                                    x3.b_2.c(
                                                        app.translate.ui7.A_2.class,
                                                        new x5.x_2(1)
                                                    ),
                                                    2
                                                )
                                            ),
                                            3
                                        )
                                    ),
                                    4
                                )
                            ),
                            5
                        )
                    ),
                    6
                )
            )
        );
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // This method never returns normally. With a null first argument, the second argument is
        // cast to G6.e_2 and throw null then raises a NullPointerException; a failed cast would
        // throw a ClassCastException first. Any non-null first argument goes straight to a
        // ClassCastException.
        if (obj == null) {
            G6.e_2 context = (G6.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
