/*
 * Suspend body that ends a loading phase: it sets the caller's loading state to false and then
 * runs the onLoaded callback.
 */
package app.feedback;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onLoaded;
    public final MutableState loadingState;

    /**
     * The MutableState belongs to the caller; this coroutine only ever writes false to it.
     */
    public ResetLoadingCoroutine(Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onLoaded = function0;
        this.loadingState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance holding the same callback and state.
        return new ResetLoadingCoroutine(onLoaded, loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Boolean bool = Boolean.FALSE;
        // The state is cleared before onLoaded runs, so the callback already sees loading as
        // false.
        loadingState.setValue(bool);
        onLoaded.invoke();
        return Unit.INSTANCE;
    }
}
