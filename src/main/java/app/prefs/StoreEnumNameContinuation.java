package app.prefs;

import I2.b_2;
import I2.e_2;
import Z8.Unit;
import app.layout.measure.ResultUtils;
import app.translate.ThemeMode;
import d9.Continuation;
import f9.SuspendLambda;
import m9.Function2;

/**
 * Suspend block that stores a ThemeMode as its constant name under themePreferences.
 */
public final class StoreEnumNameContinuation extends SuspendLambda implements Function2<b_2, Continuation<? super Unit>, Object> {
    public final ThemeMode $mode;
    public Object L$0;

    public StoreEnumNameContinuation(ThemeMode themeMode, Continuation continuation) {
        super(2, continuation);
        this.$mode = themeMode;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The captured mode is carried into the copy, and the editor is attached through L$0.
        StoreEnumNameContinuation storeEnumNameContinuation = new StoreEnumNameContinuation(this.$mode, continuation);
        storeEnumNameContinuation.L$0 = obj;
        return storeEnumNameContinuation;
    }

    @Override // m9.Function2
    public final Object invoke(b_2 settingsEditor, Continuation<? super Unit> continuation) {
        return ((StoreEnumNameContinuation) create(settingsEditor, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here and nothing is written.
        ResultUtils.throwOnFailure(obj);
        b_2 settingsEditor = (b_2) this.L$0;
        e_2 settingKey = PreferenceKeys.ocrSourceLanguage;
        // name() stores the enum constant's identifier, so renaming a ThemeMode constant changes
        // the stored text and breaks reading of values saved before.
        settingsEditor.d(PreferenceKeys.themePreferences, this.$mode.name());
        return Unit.INSTANCE;
    }
}
