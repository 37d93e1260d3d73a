/*
 * Calls SheetComposablesKt.FloatingPill again with the value, start, end and content it captured.
 * The Integer argument is unboxed, so it must not be null, but its value is ignored. The captured
 * changed flags, with bit 0 set, pass through updateChangedFlags and become the call's flags.
 */
package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatingPillLambda implements Function2 {
    public final Float value;
    public final float start;
    public final float end;
    public final Function2 content;
    public final int changed;

    public FloatingPillLambda(Float f, float f2, float f3, Function2 composableLambda, int i2) {
        this.value = f;
        this.start = f2;
        this.end = f3;
        this.content = composableLambda;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, captured flags 4 become 5 before updateChangedFlags runs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SheetComposablesKt.FloatingPill(this.value, this.start, this.end, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
