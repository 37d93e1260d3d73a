package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores an int under liveCaptionTextSize. The value is written as given, with
 * no range check.
 */
public final class StoreIntSettingContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final int $value;
    public Object L$0;

    public StoreIntSettingContinuation(int value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Creates a new instance with the same captured int. The editor arrives via L$0.
        StoreIntSettingContinuation storeIntSettingContinuation = new StoreIntSettingContinuation(this.$value, continuation);
        storeIntSettingContinuation.L$0 = obj;
        return storeIntSettingContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreIntSettingContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here before the write.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // The int is boxed as an Integer because the editor's d takes an object value.
        settingsEditor.d(PreferenceKeys.liveCaptionTextSize, new Integer(this.$value));
        return Unit.INSTANCE;
    }
}
