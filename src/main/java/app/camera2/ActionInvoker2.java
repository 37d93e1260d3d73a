/*
 * Packages the arguments of one of three composable calls so the call can be re-run later as a
 * two-argument function that takes a Composer and an Integer. The mode chosen at construction
 * picks the target: 0 runs CameraTranslateScreen, 1 runs CameraTranslateContent, and any other
 * value runs TextInputField. Each call gets the captured values plus the composer passed to
 * invoke.
 */
package app.camera2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.translate.TranslateScreenViewModel;
import app.translate.LanguageViewModel;
import app.translate.TranslationViewModel3;
import app.layout.measure.CameraTranslateScreenKt;
import app.translate.ui7.TextInputFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ActionInvoker2 implements Function2 {
    /**
     * Set once by a constructor. With the first constructor, any value other than 0 or 1 reaches
     * the default branch, where casting primary to String fails.
     */
    public final int mode;
    /**
     * The eight Object fields are slots whose meaning depends on the constructor. For the camera
     * calls, primary, secondary and store hold the three view models. For TextInputField, store
     * holds the TextStyle, action the Alignment, onSuccess the KeyboardOptions, cancel the
     * KeyboardActions and onFailure the Modifier.
     */
    public final /* synthetic */ Object primary;
    public final /* synthetic */ Object secondary;
    public final /* synthetic */ Object store;
    public final /* synthetic */ Object onSuccess;
    public final /* synthetic */ Object onFailure;
    public final /* synthetic */ Object cancel;
    public final /* synthetic */ Object action;
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ int flags;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object ret = null;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The Integer argument is unboxed but not used. The captured flags get their
                // lowest bit set (for example 4 becomes 5), pass through updateChangedFlags and go
                // to the callee as its changed mask.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The fields are cast back to the parameter types. The argument order here is
                // action, callback, cancel, onSuccess, onFailure, which differs from the order the
                // fields are declared in.
                CameraTranslateScreenKt.CameraTranslateScreen((TranslateScreenViewModel) this.primary, (TranslationViewModel3) this.secondary, (LanguageViewModel) this.store, (Function2) this.action, this.callback, (Function0) this.cancel, (Function1) this.onSuccess, (Function0) this.onFailure, composer, i);
                ret = Unit.INSTANCE;
                break;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CameraTranslateScreenKt.CameraTranslateContent((TranslateScreenViewModel) this.primary, (TranslationViewModel3) this.secondary, (LanguageViewModel) this.store, (Function2) this.action, this.callback, (Function0) this.cancel, (Function1) this.onSuccess, (Function0) this.onFailure, composer, i);
                ret = Unit.INSTANCE;
                break;
            }
            // Reached for mode 2 from the second constructor; every other mode value also lands
            // here and casts primary and secondary to String.
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TextInputFieldKt.TextInputField((String) this.primary, (String) this.secondary, (TextStyle) this.store, this.callback, (Alignment) this.action, (KeyboardOptions) this.onSuccess, (KeyboardActions) this.cancel, (Modifier) this.onFailure, composer, changed);
                ret = Unit.INSTANCE;
            }
        }
        return ret;
    }

    // Constructor for TranslateScreenViewModel
    public ActionInvoker2(TranslateScreenViewModel primary, TranslationViewModel3 secondary, LanguageViewModel store, Function2 action, Function1 callback, Function0 cancel, Function1 onSuccess, Function0 onFailure, int flags, int modeSwitch) {
        this.mode = modeSwitch;
        this.primary = primary;
        this.secondary = secondary;
        this.store = store;
        this.action = action;
        this.callback = callback;
        this.cancel = cancel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.flags = flags;
    }

    // Constructor for TextInputField
    public ActionInvoker2(String primary, String secondary, TextStyle store, Function1 callback, Alignment action, KeyboardOptions onSuccess, KeyboardActions cancel, Modifier onFailure, int flags) {
        this.mode = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.store = store;
        this.callback = callback;
        this.action = action;
        this.onSuccess = onSuccess;
        this.cancel = cancel;
        this.onFailure = onFailure;
        this.flags = flags;
    }
}
