/*
 * Coroutine body that either runs a feedback callback or pops the navigation stack, depending on
 * which route the shared route state holds. create copies the three captured values into a fresh
 * instance bound to the given continuation, and invoke builds that instance and starts
 * invokeSuspend with Unit. invokeSuspend does its work without suspending, so it completes on its
 * first run.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FeedbackTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onFeedback;
    public final MutableState routeState;
    public final NavHostController onOther;

    public FeedbackTabContinuation(Function0 function0, NavHostController navigationController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onFeedback = function0;
        this.onOther = navigationController;
        this.routeState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState routeState = this.routeState;
        return new FeedbackTabContinuation(onFeedback, onOther, routeState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FeedbackTabContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state value is cast to String, so a non-String value throws ClassCastException,
        // while null fails the comparison and leads to navigateUp. The literal matches the
        // AppFeedback route that SettingsNavGraph registers.
        if (Intrinsics.areEqual((String) routeState.getValue(), "AppFeedback")) {
            onFeedback.invoke();
        } else {
            onOther.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
