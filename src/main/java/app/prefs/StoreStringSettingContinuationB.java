/*
 * Suspending block that saves the captured string under sessionIdForApp in the MutablePreferences
 * passed to invoke, replacing any value already under that key.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreStringSettingContinuationB extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Captured at construction and passed on by create, so every run writes this same string.
     */
    public final String $value;
    public Object L$0;

    public StoreStringSettingContinuationB(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreStringSettingContinuationB storeStringSettingContinuationB = new StoreStringSettingContinuationB(this.$value, continuation);
        storeStringSettingContinuationB.L$0 = obj;
        return storeStringSettingContinuationB;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        // create returns a new instance with the preferences object in L$0; invokeSuspend then
        // reads it from there rather than from a parameter.
        return ((StoreStringSettingContinuationB) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.sessionIdForApp, this.$value);
        return Unit.INSTANCE;
    }
}
