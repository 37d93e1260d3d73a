/*
 * Restart lambda that redraws SectionHeaderKt.SectionHeader with a captured height, colour and
 * modifier. It OR-s 1 into the saved flags so the header runs its body.
 */
package app.firstrun2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.translate.ui7.SectionHeaderKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionHeaderContent implements Function2 {


    public final float height;
    public final Modifier modifier;
    public final long color;
    public final int $changed;

    /**
     * The float is the height and the long is the colour. The flags come second, matching their
     * position in the SectionHeader call.
     */
    public SectionHeaderContent(float f, int changed, long j, Modifier modifier) {
        height = f;
        this.modifier = modifier;
        color = j;
        $changed = changed;

    }

    @Override
    public final Object invoke(Object i, Object i2) {
        Composer composer = (Composer) i;
        ((Integer) i2).intValue();
        // Arguments follow the constructor's order, with the composer added last.
        SectionHeaderKt.SectionHeader(height, RecomposeScopeImplKt.updateChangedFlags($changed | 1), color, modifier, composer);
        return Unit.INSTANCE;
    }
}
