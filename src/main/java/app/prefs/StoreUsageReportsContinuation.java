/*
 * Suspending block that stores the captured $enabled under PrefKeys.USAGE_REPORTS_KEY in the
 * MutablePreferences given to invoke; it writes no other key.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreUsageReportsContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Fixed when the block is built; create copies it forward, so the stored value does not depend
     * on when the block runs.
     */
    public final boolean $enabled;
    public Object L$0;

    public StoreUsageReportsContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreUsageReportsContinuation storeUsageReportsContinuation = new StoreUsageReportsContinuation(this.$enabled, continuation);
        storeUsageReportsContinuation.L$0 = obj;
        return storeUsageReportsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        // Runs a fresh copy from create whose L$0 holds the preferences argument.
        return ((StoreUsageReportsContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PrefKeys.CRASH_REPORTS_KEY;
        // The boolean is boxed to Boolean for set.
        settingsEditor.set(PrefKeys.USAGE_REPORTS_KEY, this.$enabled);
        return Unit.INSTANCE;
    }
}
