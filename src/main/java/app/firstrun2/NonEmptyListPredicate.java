package app.firstrun2;

import java.util.List;

/**
 * Suspend predicate that reports whether the received list has any element.
 */
public final class NonEmptyListPredicate extends f9.i implements m9.e_2 {
    public Object list;

    /**
     * The arity is 2: the list and the continuation.
     */
    public NonEmptyListPredicate(int arity, d9.d_2 continuation0) {
        super(arity, continuation0);
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation0, Object object0) {
        // Each call gets a fresh instance, so the list stored on one invocation never leaks into
        // another.
        NonEmptyListPredicate nonEmptyListPredicate0 = new NonEmptyListPredicate(2, continuation0);
        nonEmptyListPredicate0.list = object0;
        return nonEmptyListPredicate0;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((NonEmptyListPredicate)this.d(((d9.d_2)p2), ((List)p1))).m(Z8.p_2.a);
    }

    @Override
    public final Object m(Object object0) {
        // Throws if the incoming result is a failure, before the list is examined.
        app.layout.measure.I6_2.b(object0);
        // An empty list gives false. A null or non-List value throws.
        return !((List)this.list).isEmpty();
    }
}
