/*
 * Stores the colour, thickness and change mask of one drawColoredFill call, and calls
 * drawColoredFill again with them when invoked with a composer.
 */
package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the colored fill with the same arguments when its scope recomposes on its own. */
public final class ColoredFillRestart implements Function2 {
    public final long color;
    public final float thickness;
    public final int changed;

    public ColoredFillRestart(long color, float thickness, int changed) {
        this.color = color;
        this.thickness = thickness;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Setting the mask's lowest bit before updateChangedFlags makes the rerun recompose
        // instead of skip. The second argument is ignored.
        SheetComposablesKt.drawColoredFill(this.color, this.thickness, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
