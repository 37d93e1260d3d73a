package app.prefs;

import I2.b_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that marks the camera refresh hint as shown. It takes no captured value, so the
 * flag is always set to true.
 */
public final class StoreCameraRefreshHintShownContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public Object L$0;

    public StoreCameraRefreshHintShownContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The arity is fixed at 2 here, matching the editor argument plus the continuation.
        StoreCameraRefreshHintShownContinuation storeCameraRefreshHintShownContinuation = new StoreCameraRefreshHintShownContinuation(2, continuation);
        storeCameraRefreshHintShownContinuation.L$0 = obj;
        return storeCameraRefreshHintShownContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreCameraRefreshHintShownContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the flag is never set on failure.
        ResultUtils.throwOnFailure(obj);
        ((b_2) this.L$0).d(PreferenceKeys.cameraRefreshHintShown, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
