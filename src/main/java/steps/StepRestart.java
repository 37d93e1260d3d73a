/*
 * Keeps one drawStatusRow call's step, click and dismiss callbacks and changed flags, so the
 * runtime can replay that call when its scope recomposes by itself.
 */
package steps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;
import app.firstrun.AppMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the status row with the same arguments when its scope recomposes on its own. */
public final class StepRestart implements Function2 {
    public final AppMode step;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final int changed;
    public final int variant;

    public StepRestart(AppMode step, Function1 onClick, Function0 onDismiss, int changed, int variant) {
        this.step = step;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Reruns drawStatusRow with the stored step and callbacks; bit 1 is set in the stored
        // flags before updateChangedFlags, and the second invoke argument is not read.
        SheetComposablesKt.drawStatusRow(this.step, this.onClick, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
