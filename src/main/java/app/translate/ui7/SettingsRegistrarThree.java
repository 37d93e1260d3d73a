/*
 * Exposes one shared G6.d_2 instance. Its class initializer builds four nested x3.b_2.c and
 * x3.b_2.f pairs around new x_2(1), passing 2, 3, 4 and 5 to f from the inside out. It then
 * applies a final x3.b_2.c with A_2.class and hands the result to e0.q_2.v.
 */
package app.translate.ui7;

import app.translate.ui7.A_2;
import app.translate.ui7.x_2;

public final class SettingsRegistrarThree implements G6.d_2 {

    public static final SettingsRegistrarThree INSTANCE = new SettingsRegistrarThree();

    static {
        Class<A_2> first = A_2.class;
        Class<A_2> second = A_2.class;
        Class<A_2> third = A_2.class;
        Class<A_2> fourth = A_2.class;
        e0.q_2.v(x3.b_2.c(A_2.class,
                x3.b_2.f(x3.b_2.c(fourth,
                x3.b_2.f(x3.b_2.c(third, x3.b_2.f(x3.b_2.c(second, x3.b_2.f(x3.b_2.c(first, new x_2(1)), 2)), 3)), 4)), 5)));
    }

    // Encoding is never supported here: every call ends in an exception.
    @Override
    public final void a(Object value, Object context) {
        // If value is null, throw null gives a NullPointerException, or a ClassCastException if
        // context is not a G6.e_2.
        if (value == null) {
            G6.e_2 encoderContext = (G6.e_2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
