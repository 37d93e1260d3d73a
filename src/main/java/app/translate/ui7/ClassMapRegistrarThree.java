/*
 * Registers a nested value once, when the class is first initialized, by passing to e0.q_2.v a
 * chain that starts from x_2(1) and alternates x3.b_2.c and x3.b_2.f calls.
 */
package app.translate.ui7;

import app.translate.ui7.A_2;
import app.translate.ui7.x_2;

public final class ClassMapRegistrarThree implements G6.d_2 {

    /**
     * Reading INSTANCE initializes the class, so the registration in the static block has run
     * before the instance can be used.
     */
    public static final ClassMapRegistrarThree INSTANCE = new ClassMapRegistrarThree();

    static {
        Class<A_2> routeClass = A_2.class;
        Class<A_2> routeClass1 = A_2.class;
        Class<A_2> routeClass2 = A_2.class;
        Class<A_2> routeClass3 = A_2.class;
        // The chain is built innermost first: c(routeClass, x_2(1)), then f with 2, c with
        // routeClass1, f with 3, and so on up to f with 5, with a final c on A_2.class around all
        // of it.
        e0.q_2.v(x3.b_2.c(A_2.class,
                x3.b_2.f(x3.b_2.c(routeClass3,
                x3.b_2.f(x3.b_2.c(routeClass2, x3.b_2.f(x3.b_2.c(routeClass1, x3.b_2.f(x3.b_2.c(routeClass, new x_2(1)), 2)), 3)), 4)), 5)));
    }

    // Encoding never succeeds: a null value fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void a(Object value, Object target) {
        if (value == null) {
            G6.e_2 context = (G6.e_2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
