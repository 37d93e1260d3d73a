package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores the captured string under sessionIdForApp in the editor passed as its
 * first argument.
 */
public final class StoreStringSettingContinuationB extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final String $value;
    public Object L$0;

    public StoreStringSettingContinuationB(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The editor passed to create is kept in L$0 so that invokeSuspend can use it.
        StoreStringSettingContinuationB storeStringSettingContinuationB = new StoreStringSettingContinuationB(this.$value, continuation);
        storeStringSettingContinuationB.L$0 = obj;
        return storeStringSettingContinuationB;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreStringSettingContinuationB) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the failure carried by the resume value instead of writing.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // The key written here is sessionIdForApp, whatever the settingKey local above holds.
        settingsEditor.d(PreferenceKeys.sessionIdForApp, this.$value);
        return Unit.INSTANCE;
    }
}
