/*
 * Holds the arguments of one drawExcludedRegions call, so the Compose runtime can invoke this
 * object again as the restart lambda of that call's scope. Each invoke reruns the same call with
 * the composer it is given.
 */
package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the excluded regions with the same arguments when its scope recomposes on its own. */
public final class ExcludedRegionsRestart implements Function2 {
    public final Rect rect;
    public final boolean expanded;
    public final float offset;
    public final float progress;
    public final Function0 onTapThrough;
    /**
     * The changed flags of the first call; on restart they are sent with bit 1 set, through
     * updateChangedFlags.
     */
    public final int changed;

    public ExcludedRegionsRestart(Rect rect, boolean expanded, float offset, float progress, Function0 onTapThrough, int changed) {
        this.rect = rect;
        this.expanded = expanded;
        this.offset = offset;
        this.progress = progress;
        this.onTapThrough = onTapThrough;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer argument is read; the second argument is ignored.
        SheetComposablesKt.drawExcludedRegions(this.rect, this.expanded, this.offset, this.progress, this.onTapThrough, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
