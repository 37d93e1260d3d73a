/*
 * Suspending block that sets guestAutoTranslateAlertDismissed to true in the MutablePreferences
 * passed to invoke; this block has no way to clear the flag.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class StoreGuestAutoTranslateAlertDismissedContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public Object L$0;

    /**
     * This arity applies only to this instance; create always passes 2.
     */
    public StoreGuestAutoTranslateAlertDismissedContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreGuestAutoTranslateAlertDismissedContinuation storeGuestAutoTranslateAlertDismissedContinuation = new StoreGuestAutoTranslateAlertDismissedContinuation(2, continuation);
        storeGuestAutoTranslateAlertDismissedContinuation.L$0 = obj;
        return storeGuestAutoTranslateAlertDismissedContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        // Each call works on a fresh instance from create, with the preferences object stored in
        // L$0 before invokeSuspend runs.
        return ((StoreGuestAutoTranslateAlertDismissedContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.guestAutoTranslateAlertDismissed, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
