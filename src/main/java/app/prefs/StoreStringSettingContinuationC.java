package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores the captured string under lastHomeTab in the editor passed as its
 * first argument.
 */
public final class StoreStringSettingContinuationC extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final String $value;
    public Object L$0;

    public StoreStringSettingContinuationC(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Copies the captured string into a new instance and attaches the editor through L$0.
        StoreStringSettingContinuationC storeStringSettingContinuationC = new StoreStringSettingContinuationC(this.$value, continuation);
        storeStringSettingContinuationC.L$0 = obj;
        return storeStringSettingContinuationC;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreStringSettingContinuationC) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is stored.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // Writes to lastHomeTab, while the settingKey local above is never read.
        settingsEditor.d(PreferenceKeys.lastHomeTab, this.$value);
        return Unit.INSTANCE;
    }
}
