package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that writes the translate-summary availability flag into the editor given as its
 * first argument.
 */
public final class StoreTranslateSummaryAvailabilityContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreTranslateSummaryAvailabilityContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Creates a fresh instance with the same captured flag and attaches the editor through
        // L$0.
        StoreTranslateSummaryAvailabilityContinuation storeTranslateSummaryAvailabilityContinuation = new StoreTranslateSummaryAvailabilityContinuation(this.$enabled, continuation);
        storeTranslateSummaryAvailabilityContinuation.L$0 = obj;
        return storeTranslateSummaryAvailabilityContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreTranslateSummaryAvailabilityContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value holds a failure, so a failed resume never writes the key.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // The write uses translateSummaryFeatureAvailability, while the settingKey local above is
        // never read.
        settingsEditor.d(PreferenceKeys.translateSummaryFeatureAvailability, this.$enabled);
        return Unit.INSTANCE;
    }
}
