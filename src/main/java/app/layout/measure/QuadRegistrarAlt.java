/*
 * Holds a singleton whose a(data, ctx) throws NullPointerException on null data and
 * ClassCastException otherwise. Loading the class wraps ValueCodec(1) in e0.q_2.n five times, each
 * over AnrStatsSuspendOwner.class, with p given 2 through 5 between them in order, and passes the
 * result to v.
 */
package app.layout.measure;

public final class QuadRegistrarAlt implements G6.d_2 {
    public static final QuadRegistrarAlt INSTANCE = new QuadRegistrarAlt();

    public void a(Object data, Object ctx) {
        if (data == null) {
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        Class clazz = AnrStatsSuspendOwner.class;
        Class clazz2 = AnrStatsSuspendOwner.class;
        Class clazz3 = AnrStatsSuspendOwner.class;
        Class clazz4 = AnrStatsSuspendOwner.class;
        e0.q_2.v(e0.q_2.n(AnrStatsSuspendOwner.class, e0.q_2.p(e0.q_2.n(clazz4, e0.q_2.p(e0.q_2.n(clazz3, e0.q_2.p(e0.q_2.n(clazz2, e0.q_2.p(e0.q_2.n(clazz, new ValueCodec(1)), 2)), 3)), 4)), 5)));
    }
}
