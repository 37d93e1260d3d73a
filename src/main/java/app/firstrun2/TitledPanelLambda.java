/*
 * Calls SheetComposablesKt.TitledPanel again with the captured mode, expanded flag, offset and
 * both callbacks. The incoming Integer is unboxed, so a null throws, but its value is unused. The
 * captured changed flags, with bit 0 set, pass through updateChangedFlags and become the call's
 * flags.
 */
package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;

import app.firstrun.AppMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledPanelLambda implements Function2 {
    public final AppMode mode;
    public final boolean expanded;
    public final float offset;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public TitledPanelLambda(AppMode appMode, boolean z, float f, Function1 function1, Function0 function0, int i2) {
        this.mode = appMode;
        this.expanded = z;
        this.offset = f;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, captured flags 6 become 7 before updateChangedFlags runs. The callbacks are
        // forwarded as they are, with no null check here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SheetComposablesKt.TitledPanel(this.mode, this.expanded, this.offset, this.onSelect, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
