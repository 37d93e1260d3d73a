/*
 * When the class first loads, its static block passes e0.q_2.v the result of x3.b_2.c over
 * A_2.class and new x5.x_2(1). The class exposes one shared INSTANCE implementing G6.d_2, whose a
 * method throws for every input.
 */
package app.translate.ui7;

public final class SimpleChainRegistrar implements G6.d_2 {
    public static final SimpleChainRegistrar INSTANCE = new SimpleChainRegistrar();

    static {
        e0.q_2.v(
            x3.b_2.c(
                app.translate.ui7.A_2.class,
                new x5.x_2(1)
            )
        );
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            G6.e_2 context = (G6.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
