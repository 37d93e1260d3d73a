/*
 * Graphics-layer block that writes the stored alpha into the layer only when applyAlpha is true,
 * so with the flag off the layer keeps whatever alpha it already has.
 */
package app.translate.ui5;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaLayerBlock implements Function1 {
    public final float alpha;
    public final boolean applyAlpha;

    public AlphaLayerBlock(float f, boolean z) {
        this.applyAlpha = z;
        this.alpha = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // A false flag skips the write entirely rather than writing 1.0, so an alpha set elsewhere
        // on the same layer is not overridden.
        if (this.applyAlpha) {
            graphicsLayer.setAlpha(this.alpha);
        }
        return Unit.INSTANCE;
    }
}
