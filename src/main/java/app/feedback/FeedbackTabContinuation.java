package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackTabContinuation extends f9.i implements Function2 {
    public final Function0 onFeedback;
    public final x0.U_2 routeState;
    public final app.support.E_2 onOther;

    public FeedbackTabContinuation(Function0 function0, app.support.E_2 navigationController, x0.U_2 mutableState, d9.d_2 continuation) {
        super(2, continuation);
        this.onFeedback = function0;
        this.onOther = navigationController;
        this.routeState = mutableState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object obj) {
        // The copy keeps all three captured fields so that each run sees the same callbacks and
        // route state.
        x0.U_2 routeState = this.routeState;
        return new FeedbackTabContinuation(onFeedback, onOther, routeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x9.y coroutineScope = (x9.y) obj;
        d9.d_2 continuation = (d9.d_2) obj2;
        return ((FeedbackTabContinuation) d(continuation, coroutineScope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the exact route "AppFeedback" runs the feedback callback; every other value,
        // including null, takes the controller branch.
        if (Intrinsics.areEqual((String) routeState.getValue(), "AppFeedback")) {
            onFeedback.invoke();
        } else {
            onOther.p();
        }
        return Unit.INSTANCE;
    }
}
