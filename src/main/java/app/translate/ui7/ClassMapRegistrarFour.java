package app.translate.ui7;

import app.translate.ui7.A_2;
import app.translate.ui7.x_2;

/**
 * Stateless encoder; use INSTANCE. Its a method always throws, like the other registrars.
 */
public final class ClassMapRegistrarFour implements G6.d_2 {

    public static final ClassMapRegistrarFour INSTANCE = new ClassMapRegistrarFour();

    static {
        Class<A_2> routeClass = A_2.class;
        Class<A_2> routeClass1 = A_2.class;
        // Registers A_2 nested three levels deep, with counters 2 and 3 applied from the inside
        // out.
        e0.q_2.v(x3.b_2.c(A_2.class, x3.b_2.f(x3.b_2.c(routeClass1, x3.b_2.f(x3.b_2.c(routeClass, new x_2(1)), 2)), 3)));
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
