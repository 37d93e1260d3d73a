/*
 * Suspending block that saves a theme mode as text: it writes $mode.name() under themePreferences
 * in the MutablePreferences handed to invoke, so the stored form is the name of the enum constant.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.ResultKt;
import com.zoho.translate.viewmodels.ThemePreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreEnumNameContinuation extends SuspendLambda implements Function2<MutablePreferences, Continuation<? super Unit>, Object> {
    /**
     * Must be non-null, because name() is called on it when the block runs, not at construction.
     */
    public final ThemePreferences $mode;
    public Object L$0;

    public StoreEnumNameContinuation(ThemePreferences themeMode, Continuation continuation) {
        super(2, continuation);
        this.$mode = themeMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        StoreEnumNameContinuation storeEnumNameContinuation = new StoreEnumNameContinuation(this.$mode, continuation);
        storeEnumNameContinuation.L$0 = obj;
        return storeEnumNameContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(MutablePreferences settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreEnumNameContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences settingsEditor = (MutablePreferences) this.L$0;
        Preferences.Key settingKey = PreferenceKeys.ocrSourceLanguage;
        // Because the constant name is stored, renaming an enum constant leaves older saved
        // strings with no matching constant; a constant named X is saved as the string "X".
        settingsEditor.set(PreferenceKeys.themePreferences, this.$mode.name());
        return Unit.INSTANCE;
    }
}
