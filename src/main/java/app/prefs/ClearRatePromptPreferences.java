/*
 * Removes all stored preferences except a fixed set of guest-mode and rate-prompt keys, acting on
 * the MutablePreferences passed as receiver. create stores that receiver in result and invoke runs
 * the body at once. invokeSuspend then works out which keys to drop and removes them one by one.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences.Key;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ClearRatePromptPreferences extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClearRatePromptPreferences clearRatePromptPreferences = new ClearRatePromptPreferences(2, continuation);
        // invokeSuspend takes the editor from this field, so the receiver has to be stored before
        // the body runs.
        clearRatePromptPreferences.result = value;
        return clearRatePromptPreferences;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences settingsEditor = (MutablePreferences) receiver;
        return ((ClearRatePromptPreferences) create(settingsEditor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultKt.throwOnFailure(outcome);
        MutablePreferences editor = (MutablePreferences) this.result;
        // The kept set holds nine keys. ratePromptDebugForceShow is not among them, so it is
        // removed along with the rest, and a kept key that is absent from the store is simply
        // skipped.
        Set keysToKeep = SetsKt.setOf(new Key[]{PreferenceKeys.guestModePrefs, PreferenceKeys.guestAutoTranslateSessionCount, PreferenceKeys.guestAutoTranslateAlertDismissed, PreferenceKeys.guestAutoTranslateLastResetDate, PreferenceKeys.ratePromptAppOpenCount, PreferenceKeys.ratePromptSuccessfulTranslationCount, PreferenceKeys.ratePromptShowCount, PreferenceKeys.ratePromptLastShownAtMs, PreferenceKeys.ratePromptNeverAsk});
        Map preferencesMap = editor.asMap();
        // asMap gives an unmodifiable map, so removals go through the editor rather than through
        // this map.
        Intrinsics.checkNotNullExpressionValue(preferencesMap, "unmodifiableMap(preferencesMap)");
        // Removes every stored key except the guest mode and rate prompt ones.
        for (Key key : (Set<Key>) SetsKt.minus(preferencesMap.keySet(), (Iterable) keysToKeep)) {
            // The loop walks the difference set built by minus rather than the map's own keys. For
            // example, stored keys THEME_PREFERENCES and RATE_PROMPT_SHOW_COUNT leave only
            // THEME_PREFERENCES to remove.
            editor.remove(key);
        }
        return Unit.INSTANCE;
    }

    public ClearRatePromptPreferences(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
