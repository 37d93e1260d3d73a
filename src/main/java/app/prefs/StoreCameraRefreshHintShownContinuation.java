/*
 * Suspending block that sets cameraRefreshHintShown to true in the MutablePreferences passed to
 * invoke; it captures no value, so running it again leaves the same state.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class StoreCameraRefreshHintShownContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    /**
     * Takes the arity from the caller, but create always rebuilds with 2, matching the two
     * parameters of Function2.
     */
    public StoreCameraRefreshHintShownContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreCameraRefreshHintShownContinuation storeCameraRefreshHintShownContinuation = new StoreCameraRefreshHintShownContinuation(2, continuation);
        // Binds the preferences argument to L$0, which is where invokeSuspend reads it back.
        storeCameraRefreshHintShownContinuation.L$0 = obj;
        return storeCameraRefreshHintShownContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreCameraRefreshHintShownContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the flag is not set.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.cameraRefreshHintShown, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
