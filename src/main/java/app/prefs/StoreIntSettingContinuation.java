/*
 * Suspending block that stores an int under liveCaptionTextSize in the MutablePreferences given to
 * invoke. The value is captured when the block is built and copied into each instance that create
 * makes, so later calls write the same number.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreIntSettingContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Any int is written as it is; no range is checked here, so 0 or a negative size is stored
     * unchanged.
     */
    public final int $value;
    public Object L$0;

    public StoreIntSettingContinuation(int value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreIntSettingContinuation storeIntSettingContinuation = new StoreIntSettingContinuation(this.$value, continuation);
        storeIntSettingContinuation.L$0 = obj;
        return storeIntSettingContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreIntSettingContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        // Boxes the int because set takes an object value; for example, 18 is stored as an Integer
        // 18.
        settingsEditor.set(PreferenceKeys.liveCaptionTextSize, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
