/*
 * Suspending block that writes one boolean under autoPlayTtsEnabled into the MutablePreferences it
 * is handed. invoke builds a fresh copy through create, binding the preferences argument to L$0,
 * then runs invokeSuspend, which stores the captured $enabled and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreAutoPlayTtsContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Captured at construction and copied into every instance that create makes.
     */
    public final boolean $enabled;
    public Object L$0;

    public StoreAutoPlayTtsContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreAutoPlayTtsContinuation storeAutoPlayTtsContinuation = new StoreAutoPlayTtsContinuation(this.$enabled, continuation);
        storeAutoPlayTtsContinuation.L$0 = obj;
        return storeAutoPlayTtsContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        // Because each call gets a new instance, L$0 is never shared between two invocations.
        return ((StoreAutoPlayTtsContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result, before any write happens.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.autoPlayTtsEnabled, this.$enabled);
        return Unit.INSTANCE;
    }
}
