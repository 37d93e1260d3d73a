/*
 * Stores the expanded flag, offset and change mask of one drawDragHandle call, and calls
 * drawDragHandle again with them when invoked with a composer.
 */
package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the drag handle with the same arguments when its scope recomposes on its own. */
public final class DragHandleRestart implements Function2 {
    public final float offset;
    public final int changed;
    public final boolean expanded;

    public DragHandleRestart(float offset, int changed, boolean expanded) {
        this.offset = offset;
        this.changed = changed;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // drawDragHandle takes expanded before offset, unlike the constructor. The mask's lowest
        // bit is set before updateChangedFlags to force the rerun.
        SheetComposablesKt.drawDragHandle(this.expanded, this.offset, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
