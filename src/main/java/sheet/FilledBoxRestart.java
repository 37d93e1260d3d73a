/*
 * Keeps the arguments of one drawFilledBox call, so that call can be replayed when its recompose
 * scope reruns on its own. The replay uses the composer handed to invoke.
 */
package sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.translate.ui7.SheetComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the filled box with the same arguments when its scope recomposes on its own. */
public final class FilledBoxRestart implements Function2 {
    /**
     * Boxed so it can be null, as in SheetBodyContent's call, and passed on unchanged.
     */
    public final Float progress;
    public final float startOffset;
    public final float endOffset;
    public final ComposableLambda content;
    public final int changed;

    public FilledBoxRestart(Float progress, float startOffset, float endOffset, ComposableLambda content, int changed) {
        this.progress = progress;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 1 is OR-ed into the stored flags before updateChangedFlags; the second invoke
        // argument is unused.
        SheetComposablesKt.drawFilledBox(this.progress, this.startOffset, this.endOffset, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
