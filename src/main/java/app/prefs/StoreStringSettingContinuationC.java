/*
 * Suspending block that records the captured string under lastHomeTab in the MutablePreferences
 * handed to invoke, then returns Unit; it never suspends, so one invokeSuspend call does the whole
 * write.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreStringSettingContinuationC extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Any string is stored as given; nothing here checks it against a set of allowed values.
     */
    public final String $value;
    public Object L$0;

    public StoreStringSettingContinuationC(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies $value into the new instance and puts the preferences argument in L$0 for
        // invokeSuspend to read.
        StoreStringSettingContinuationC storeStringSettingContinuationC = new StoreStringSettingContinuationC(this.$value, continuation);
        storeStringSettingContinuationC.L$0 = obj;
        return storeStringSettingContinuationC;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreStringSettingContinuationC) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure and skips the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.lastHomeTab, this.$value);
        return Unit.INSTANCE;
    }
}
