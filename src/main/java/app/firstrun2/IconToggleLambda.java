/*
 * Calls SheetComposablesKt.IconToggle again with the captured checked and size values. It passes
 * the captured flags, with bit 0 set, through updateChangedFlags, and it ignores the incoming
 * Integer after unboxing it.
 */
package app.firstrun2;

import app.translate.ui7.SheetComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconToggleLambda implements Function2 {
    public final boolean checked;
    public final float size;
    public final int changed;

    /**
     * The constructor takes size, flags and checked, in that order.
     */
    public IconToggleLambda(float f, int i2, boolean z) {
        this.checked = z;
        this.size = f;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SheetComposablesKt.IconToggle(this.checked, this.size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
