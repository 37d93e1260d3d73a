package app.autosize.ui;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * One-shot coroutine that calls the popup state's action only when shouldDismiss was true at
 * creation.
 */
public final class DismissPopupCoroutine extends f9.i implements m9.e_2 {

    public final boolean shouldDismiss;

    public final P0.q_2 popupState;

    public DismissPopupCoroutine(boolean shouldDismiss, P0.q_2 popupState, d9.d_2 completion) {
        this.shouldDismiss = shouldDismiss;
        this.popupState = popupState;
        super(2, completion);
    }

    @Override
    public final d9.d_2 d(d9.d_2 completion, Object value) {
        // The flag is captured at creation, so later changes to the source value do not affect a
        // running instance.
        return new DismissPopupCoroutine(this.shouldDismiss, this.popupState, completion);
    }

    @Override
    public final Object g(Object scopeObj, Object completionObj) {
        x9.y scope = (x9.y) scopeObj;
        return ((DismissPopupCoroutine) d((d9.d_2) completionObj, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.shouldDismiss) {
            this.popupState.b();
        }
        return Unit.INSTANCE;
    }
}
