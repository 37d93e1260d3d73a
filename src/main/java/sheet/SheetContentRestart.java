package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;
import anchors.SheetAnchors;
import app.firstrun.AppMode;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the guide sheet (either exit of drawSheetContent) with the same arguments when its scope recomposes on its own. */
public final class SheetContentRestart implements Function2 {
    public final AppMode step;
    public final SheetAnchors anchors;
    public final Function1 onClosed;
    public final Function1 onOpenMode;
    public final int changed;
    /** 0: restarted after the early return (no anchor rect yet), 1: after the full body. */
    public final int variant;

    public SheetContentRestart(AppMode step, SheetAnchors anchors, Function1 onClosed, Function1 onOpenMode, int changed, int variant) {
        this.step = step;
        this.anchors = anchors;
        this.onClosed = onClosed;
        this.onOpenMode = onOpenMode;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SheetComposablesKt.drawSheetContent(this.step, this.anchors, this.onClosed, this.onOpenMode, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
