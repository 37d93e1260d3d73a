/*
 * Suspending block that writes the captured $enabled under translateSummaryFeatureAvailability in
 * the MutablePreferences handed to invoke. invoke builds a fresh instance through create with that
 * preferences object stored in L$0, then runs invokeSuspend once with Unit; the write happens
 * there and Unit is returned without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreTranslateSummaryAvailabilityContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Set by the caller at construction and never changed, so repeated runs of copies write the
     * same value.
     */
    public final boolean $enabled;
    public Object L$0;

    public StoreTranslateSummaryAvailabilityContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreTranslateSummaryAvailabilityContinuation storeTranslateSummaryAvailabilityContinuation = new StoreTranslateSummaryAvailabilityContinuation(this.$enabled, continuation);
        storeTranslateSummaryAvailabilityContinuation.L$0 = obj;
        return storeTranslateSummaryAvailabilityContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreTranslateSummaryAvailabilityContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure passed as the resume value is rethrown, so the key is left as it was.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.translateSummaryFeatureAvailability, this.$enabled);
        return Unit.INSTANCE;
    }
}
