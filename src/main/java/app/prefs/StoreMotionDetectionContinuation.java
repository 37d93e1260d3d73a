/*
 * Suspending block that sets motionDetectionEnabled to the captured $enabled in the
 * MutablePreferences passed to invoke, returning Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreMotionDetectionContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Copied into each instance that create makes, so the write uses the value given when the
     * block was built.
     */
    public final boolean $enabled;
    public Object L$0;

    public StoreMotionDetectionContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The new instance takes the continuation passed to create and holds the preferences
        // object as L$0; invokeSuspend casts L$0 back to MutablePreferences, so any other object
        // there would fail the cast.
        StoreMotionDetectionContinuation storeMotionDetectionContinuation = new StoreMotionDetectionContinuation(this.$enabled, continuation);
        storeMotionDetectionContinuation.L$0 = obj;
        return storeMotionDetectionContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreMotionDetectionContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws on a failure result before touching the preferences.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.motionDetectionEnabled, this.$enabled);
        return Unit.INSTANCE;
    }
}
