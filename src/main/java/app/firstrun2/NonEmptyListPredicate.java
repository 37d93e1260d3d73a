/*
 * Kotlin suspend lambda of two arguments that answers whether a list has any element, without ever
 * suspending.
 */
package app.firstrun2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend predicate that reports whether the received list has any element.
 */
public final class NonEmptyListPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    public NonEmptyListPredicate(int arity, Continuation continuation0) {
        super(arity, continuation0);
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        NonEmptyListPredicate nonEmptyListPredicate0 = new NonEmptyListPredicate(2, continuation0);
        // Each create call returns a fresh instance holding its own list, so separate invocations
        // never share this field.
        nonEmptyListPredicate0.list = object0;
        return nonEmptyListPredicate0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to List here, so a non-list argument throws ClassCastException before any
        // work starts.
        return ((NonEmptyListPredicate)this.create(((List)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        ResultKt.throwOnFailure(object0);
        // Returns a boxed Boolean: an empty list gives false, a list of one element gives true.
        return !((List)this.list).isEmpty();
    }
}
