/*
 * Suspending block that stores $enabled under PrefKeys.CRASH_REPORTS_KEY in the MutablePreferences
 * given to invoke. invoke calls create to get a fresh instance holding that preferences object in
 * L$0, then runs invokeSuspend once with Unit; the body never suspends and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreCrashReportsContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreCrashReportsContinuation(boolean enabled, Continuation continuation) {
        // Arity 2 matches Function2: the preferences object and the continuation.
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy carries $enabled over, so the written value is fixed when the block is built,
        // not when it runs.
        StoreCrashReportsContinuation storeCrashReportsContinuation = new StoreCrashReportsContinuation(this.$enabled, continuation);
        storeCrashReportsContinuation.L$0 = obj;
        return storeCrashReportsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreCrashReportsContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PrefKeys.CRASH_REPORTS_KEY;
        settingsEditor.set(PrefKeys.CRASH_REPORTS_KEY, this.$enabled);
        return Unit.INSTANCE;
    }
}
