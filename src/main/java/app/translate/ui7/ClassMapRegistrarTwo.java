package app.translate.ui7;

import app.translate.ui7.A_2;
import app.translate.ui7.x_2;

/**
 * Stateless encoder with the same behaviour as ClassMapRegistrarOne; use INSTANCE.
 */
public final class ClassMapRegistrarTwo implements G6.d_2 {

    public static final ClassMapRegistrarTwo INSTANCE = new ClassMapRegistrarTwo();

    static {
        // Runs once at class load and registers A_2 with the same nesting as ClassMapRegistrarOne.
        e0.q_2.v(x3.b_2.c(A_2.class, new x_2(1)));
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
