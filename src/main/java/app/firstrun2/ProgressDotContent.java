package app.firstrun2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.BackgroundBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ShadowBridge;
import app.compose.bridge.SizeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One dot of the welcome screen's progress row: a filled circle of the given size (a boxed Dp) and
 * colour (a boxed Color).
 */
public final class ProgressDotContent implements Function4 {
    @Override
    public Object invoke(Object size, Object color, Object composer, Object changed) {
        Modifier dot = BackgroundBridge.background(SizeBridge.size(Modifier.Companion, ShadowBridge.unboxDp(size)),
                ColorBridge.value((Color) color), RoundedCornerShapeKt.getCircleShape());
        BoxKt.Box(dot, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
