/*
 * Suspending block that writes the captured $enabled under guestModePrefs in the
 * MutablePreferences given to invoke, then returns Unit without suspending.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

public final class StoreGuestModeContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Fixed at construction; create copies it into each new instance, so every run writes the same
     * value.
     */
    public final boolean $enabled;
    public Object L$0;

    public StoreGuestModeContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreGuestModeContinuation storeGuestModeContinuation = new StoreGuestModeContinuation(this.$enabled, continuation);
        storeGuestModeContinuation.L$0 = obj;
        return storeGuestModeContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        // create supplies a new instance bound to the preferences argument, so invokeSuspend can
        // read it from L$0.
        return ((StoreGuestModeContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if the resume value carries a failure, leaving the preferences untouched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(PreferenceKeys.guestModePrefs, this.$enabled);
        return Unit.INSTANCE;
    }
}
