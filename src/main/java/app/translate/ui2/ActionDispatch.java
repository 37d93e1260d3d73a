/*
 * A restart callback for composables that take only a Composer and changed flags. Compose calls
 * invoke with a Composer, and kind picks which composable to run again; any kind other than 0 to 4
 * runs the empty-state placeholder. The stored value carries the changed flags.
 */
package app.translate.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.ComposeWidgets;
import app.translate.ui7.LoginScreensKt;
import app.translate.ui7.TranslateScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatch implements Function2 {
    public final int kind;
    /**
     * Changed flags from the original call, handed back on each restart.
     */
    public final int value;

    public ActionDispatch(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        switch (i) {
            case 0:
                // Every case ORs in the lowest bit and passes the result through
                // updateChangedFlags before calling its composable.
                TranslateScreensKt.LockOrientationForScreen(composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return unit;
            case 1:
                LoginScreensKt.HelpSection(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer);
                return unit;
            case 2:
                LoginScreensKt.ProgressDots(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer);
                return unit;
            case 3:
                LoginScreensKt.FooterSection(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer);
                return unit;
            case 4:
                LoginScreensKt.LoadingIndicator(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer);
                return unit;
            default:
                ComposeWidgets.EmptyStatePlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), composer);
                return unit;
        }
    }
}
