/*
 * Restart lambda that redraws LoginScreensKt.StatusBanner with a captured label, text colour,
 * second colour, corner shape, modifier and enabled flag.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.translate.ui7.LoginScreensKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TileRowContent implements Function2 {

    public final Modifier modifier;
    public final long color;
    public final RoundedCornerShape alignment;
    public final String label;
    public final long textColor;
    public final boolean enabled;
    public final int $changed,$changed1;
    /**
     * The constructor takes the label, the text colour, then the other colour, so swapping the two
     * longs swaps them in the banner. The field named alignment holds a RoundedCornerShape.
     */
    public TileRowContent(String s, long j, long j2, RoundedCornerShape boxAlignment, Modifier modifier, boolean z, int changed,int changed1) {
        label = s;
        textColor = j;
        color = j2;
        alignment = boxAlignment;

        this.modifier = modifier;
        enabled = z;

        $changed = changed;
        $changed1 = changed1;


    }

    @Override
    public final Object invoke(Object i, Object i2) {
        Composer composer = (Composer) i;
        ((Integer) i2).intValue();
        // Only $changed gets the force bit, and $changed1 is forwarded as given.
        LoginScreensKt.StatusBanner(label, textColor, color, alignment, modifier, enabled, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);

        return Unit.INSTANCE;
    }
}
