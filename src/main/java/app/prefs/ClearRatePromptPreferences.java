package app.prefs;

import I2.Key;
import I2.MutablePreferences;
import Z8.Unit;
import a9.SetsKt;
import d9.Continuation;
import f9.SuspendLambda;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import m9.Function2;
import n9.Intrinsics;
import app.layout.measure.I6_2;

public final class ClearRatePromptPreferences extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation d(Continuation continuation, Object value) {
        ClearRatePromptPreferences clearRatePromptPreferences = new ClearRatePromptPreferences(2, continuation);
        clearRatePromptPreferences.result = value;
        return clearRatePromptPreferences;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences settingsEditor = (MutablePreferences) receiver;
        return ((ClearRatePromptPreferences) d((Continuation) completion, settingsEditor)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        I6_2.b(outcome);
        MutablePreferences editor = (MutablePreferences) this.result;
        Set keysToKeep = SetsKt.setOf(new Key[]{PreferenceKeys.guestModePrefs, PreferenceKeys.guestAutoTranslateSessionCount, PreferenceKeys.guestAutoTranslateAlertDismissed, PreferenceKeys.guestAutoTranslateLastResetDate, PreferenceKeys.ratePromptAppOpenCount, PreferenceKeys.ratePromptSuccessfulTranslationCount, PreferenceKeys.ratePromptShowCount, PreferenceKeys.ratePromptLastShownAtMs, PreferenceKeys.ratePromptNeverAsk});
        Map preferencesMap = Collections.unmodifiableMap(editor.preferencesMap);
        Intrinsics.checkNotNullExpressionValue(preferencesMap, "unmodifiableMap(preferencesMap)");
        // Removes every stored key except the guest mode and rate prompt ones.
        for (Key key : (Set<Key>) SetsKt.minus(preferencesMap.keySet(), (Iterable) keysToKeep)) {
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }

    public ClearRatePromptPreferences(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
