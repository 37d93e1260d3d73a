/*
 * When the class first loads, its static block passes e0.q_2.v two x3.b_2.c layers over A_2.class,
 * around new x5.x_2(1), with one x3.b_2.f(..., 2) between them. The class exposes one shared
 * INSTANCE implementing G6.d_2.
 */
package app.translate.ui7;

public final class NestedChainRegistrar implements G6.d_2 {
    public static final NestedChainRegistrar INSTANCE = new NestedChainRegistrar();

    static {
        e0.q_2.v(
            x3.b_2.c(
                app.translate.ui7.A_2.class,
                x3.b_2.f(
                    x3.b_2.c(
                        app.translate.ui7.A_2.class,
                        new x5.x_2(1)
                    ),
                    2
                )
            )
        );
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Both branches throw: a null first argument leads to throw null, and anything else to
        // ClassCastException.
        if (obj == null) {
            G6.e_2 context = (G6.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
