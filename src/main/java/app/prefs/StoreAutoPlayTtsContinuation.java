package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores the auto-play TTS flag in the editor passed as its first argument.
 */
public final class StoreAutoPlayTtsContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreAutoPlayTtsContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh instance is made per call with the same captured flag, and the editor is put in
        // L$0.
        StoreAutoPlayTtsContinuation storeAutoPlayTtsContinuation = new StoreAutoPlayTtsContinuation(this.$enabled, continuation);
        storeAutoPlayTtsContinuation.L$0 = obj;
        return storeAutoPlayTtsContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreAutoPlayTtsContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here before anything is written.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // The key written here is autoPlayTtsEnabled, whatever the settingKey local above holds.
        settingsEditor.d(PreferenceKeys.autoPlayTtsEnabled, this.$enabled);
        return Unit.INSTANCE;
    }
}
