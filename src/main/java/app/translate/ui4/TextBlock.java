/*
 * Replays a CaptionComposables.IconTextButton call with a captured text, style int, Modifier and
 * two flags. $$changed1 gets bit 0 set and goes through updateChangedFlags, while $$changed is
 * passed unchanged as the final argument.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TextBlock implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $style;
    public final String $text;
    public final boolean $visible;

    /**
     * The last two arguments fill $$changed1 and then $$changed; enabled comes before visible,
     * matching IconTextButton's parameter order.
     */
    public TextBlock(String str, int i, Modifier modifier, boolean z, boolean z2, int i2, int i3) {
        this.$text = str;
        this.$style = i;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$visible = z2;
        this.$$changed1 = i2;
        this.$$changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
        boolean z = this.$visible;
        int i = this.$$changed;
        CaptionComposables.IconTextButton(this.$text, this.$style, this.$modifier, this.$enabled, z, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
