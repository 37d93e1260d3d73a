/*
 * A coroutine body that, when launched, calls popupState.b() only if shouldDismiss is true and
 * then completes without suspending.
 */
package app.autosize.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissPopupCoroutine extends SuspendLambda implements Function2 {

    public final boolean shouldDismiss;

    public final FocusRequester popupState;

    public DismissPopupCoroutine(boolean shouldDismiss, FocusRequester popupState, Continuation completion) {
        this.shouldDismiss = shouldDismiss;
        this.popupState = popupState;
        super(2, completion);
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new DismissPopupCoroutine(this.shouldDismiss, this.popupState, completion);
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        return ((DismissPopupCoroutine) d((Continuation) completionObj, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so b() is not called after a
        // failed resume.
        ResultKt.throwOnFailure(result);
        if (this.shouldDismiss) {
            this.popupState.b();
        }
        return Unit.INSTANCE;
    }
}
