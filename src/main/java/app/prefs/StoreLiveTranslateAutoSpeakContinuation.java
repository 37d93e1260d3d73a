package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that writes the live-translate auto-speak flag into the editor passed as its first
 * argument.
 */
public final class StoreLiveTranslateAutoSpeakContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreLiveTranslateAutoSpeakContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Makes a fresh instance with the same captured flag, and the editor is set in L$0.
        StoreLiveTranslateAutoSpeakContinuation storeLiveTranslateAutoSpeakContinuation = new StoreLiveTranslateAutoSpeakContinuation(this.$enabled, continuation);
        storeLiveTranslateAutoSpeakContinuation.L$0 = obj;
        return storeLiveTranslateAutoSpeakContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreLiveTranslateAutoSpeakContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value, so the key is left unchanged.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // The key used is liveTranslateAutoSpeak, and the settingKey local above is never read.
        settingsEditor.d(PreferenceKeys.liveTranslateAutoSpeak, this.$enabled);
        return Unit.INSTANCE;
    }
}
