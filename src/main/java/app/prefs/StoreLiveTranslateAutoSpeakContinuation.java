/*
 * Suspending block that writes the captured $enabled under liveTranslateAutoSpeak in the
 * MutablePreferences handed to invoke. invoke never runs the receiving instance itself: it asks
 * create for a copy carrying the same flag, with the preferences object placed in L$0, then runs
 * that copy's invokeSuspend with Unit, which stores the flag and returns Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreLiveTranslateAutoSpeakContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    public final boolean $enabled;
    public Object L$0;

    public StoreLiveTranslateAutoSpeakContinuation(boolean enabled, Continuation continuation) {
        super(2, continuation);
        // Chosen by the caller when the block is built; true and false are both written to the
        // key.
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreLiveTranslateAutoSpeakContinuation storeLiveTranslateAutoSpeakContinuation = new StoreLiveTranslateAutoSpeakContinuation(this.$enabled, continuation);
        storeLiveTranslateAutoSpeakContinuation.L$0 = obj;
        return storeLiveTranslateAutoSpeakContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreLiveTranslateAutoSpeakContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so nothing is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        settingsEditor.set(PreferenceKeys.liveTranslateAutoSpeak, this.$enabled);
        return Unit.INSTANCE;
    }
}
