/*
 * Holds a singleton whose a(data, ctx) throws NullPointerException on null data and
 * ClassCastException otherwise; loading the class wraps ValueCodec(1) in e0.q_2.n three times over
 * AnrStatsSuspendOwner.class, with p given 2 and then 3 between them, and passes the result to v.
 */
package app.layout.measure;

public final class PairedRegistrarA implements G6.d_2 {
    public static final PairedRegistrarA INSTANCE = new PairedRegistrarA();

    public void a(Object data, Object ctx) {
        if (data == null) {
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        Class clazz = AnrStatsSuspendOwner.class;
        Class clazz2 = AnrStatsSuspendOwner.class;
        e0.q_2.v(e0.q_2.n(AnrStatsSuspendOwner.class, e0.q_2.p(e0.q_2.n(clazz2, e0.q_2.p(e0.q_2.n(clazz, new ValueCodec(1)), 2)), 3)));
    }
}
