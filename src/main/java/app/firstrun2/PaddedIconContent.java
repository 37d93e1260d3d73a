/*
 * Composable lambda that takes a size and a colour and draws a Box of fixed width 4 and height f.
 * The Box is filled with that colour under a rounded shape with corner size 2.
 */
package app.firstrun2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ShapeBridge;
import app.compose.bridge.SizeBridge;

public final class PaddedIconContent implements Function4 {

    public static final PaddedIconContent INSTANCE = new PaddedIconContent();
    public PaddedIconContent() {
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        float f = ((Dp) p1).getValue();
        long j = ColorBridge.value((Color) p2);
        Composer composer = (Composer) p3;
        int i = ((Number) p4).intValue();
        // Only when the caller left these bits at zero does it record the size argument, as 4 if
        // changed or 2 if unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(f) ? 4 : 2;
        }
        // The colour argument gets the same treatment, using 32 for changed and 16 for unchanged.
        if ((i & 48) == 0) {
            i |= composer.changed(j) ? 32 : 16;
        }
        // nothing to redraw when neither size nor color changed
        if ((i & 147) == 146 && composer.getSkipping()) {
            // Skipping needs bits 2, 16 and 128 set and force bit 1 clear. For example, flags 146
            // give 146 & 147 == 146, while 147 sets the force bit and runs the body.
            composer.skipToGroupEnd();
        } else {
            BoxKt.Box(BackgroundBridge.background(SizeBridge.height(SizeBridge.width(Modifier.Companion, 4), f), j, ShapeBridge.RoundedCornerShape(2)), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
