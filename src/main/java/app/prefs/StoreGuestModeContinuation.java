package app.prefs;

import I2.b_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that writes the guest-mode flag under guestModePrefs in the editor passed as its
 * first argument.
 */
public final class StoreGuestModeContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreGuestModeContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Creates an instance per call with the same captured flag. The editor goes into L$0.
        StoreGuestModeContinuation storeGuestModeContinuation = new StoreGuestModeContinuation(this.$enabled, continuation);
        storeGuestModeContinuation.L$0 = obj;
        return storeGuestModeContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreGuestModeContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the failure carried by the resume value, so the write is skipped.
        ResultUtils.throwOnFailure(obj);
        ((b_2) this.L$0).d(PreferenceKeys.guestModePrefs, this.$enabled);
        return Unit.INSTANCE;
    }
}
