/*
 * Exposes one shared G6.d_2 instance. Its class initializer passes x3.b_2.c of A_2.class and new
 * x_2(1) to e0.q_2.v.
 */
package app.translate.ui7;

import app.translate.ui7.A_2;
import app.translate.ui7.x_2;

public final class SettingsRegistrarOne implements G6.d_2 {

    public static final SettingsRegistrarOne INSTANCE = new SettingsRegistrarOne();

    static {
        e0.q_2.v(x3.b_2.c(A_2.class, new x_2(1)));
    }

    // Encoding is never supported here: every call ends in an exception.
    @Override
    public final void a(Object value, Object context) {
        // If value is null, throw null gives a NullPointerException, unless the cast of context
        // fails first; any non-null value gives a ClassCastException.
        if (value == null) {
            G6.e_2 encoderContext = (G6.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
