/*
 * Suspending block that writes the captured string under metaUiStrings in the MutablePreferences
 * given to invoke. Each invoke gets a fresh instance from create that holds the preferences object
 * in L$0, and invokeSuspend stores the string and returns Unit without suspending.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreStringSettingContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Stored verbatim, with no trimming or checks; an empty string is saved as empty.
     */
    public final String $value;
    public Object L$0;

    public StoreStringSettingContinuation(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreStringSettingContinuation storeStringSettingContinuation = new StoreStringSettingContinuation(this.$value, continuation);
        storeStringSettingContinuation.L$0 = obj;
        return storeStringSettingContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreStringSettingContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value, so a failed resume writes nothing.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.metaUiStrings, this.$value);
        return Unit.INSTANCE;
    }
}
