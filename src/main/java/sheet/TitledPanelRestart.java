/*
 * Stores one drawTitledPanel call's step, expansion, offset, callbacks and changed flags. When its
 * scope recomposes alone, invoke repeats that call with the given composer.
 */
package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;
import app.firstrun.AppMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the titled panel with the same arguments when its scope recomposes on its own. */
public final class TitledPanelRestart implements Function2 {
    public final AppMode step;
    public final boolean expanded;
    /**
     * SheetBodyContent passes the target's horizontal centre here (pointerX), with expanded false.
     */
    public final float offset;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final int changed;

    public TitledPanelRestart(AppMode step, boolean expanded, float offset, Function1 onClick, Function0 onDismiss, int changed) {
        this.step = step;
        this.expanded = expanded;
        this.offset = offset;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments keep the original call's order; the stored flags get bit 1 before
        // updateChangedFlags.
        SheetComposablesKt.drawTitledPanel(this.step, this.expanded, this.offset, this.onClick, this.onDismiss, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
