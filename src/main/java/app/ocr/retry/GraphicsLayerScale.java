/*
 * Graphics-layer block that grows and fades a layer as progress rises: at 0 the layer is
 * unchanged, at 0.4 it is scaled to 1.5 with alpha 0.6, and at 1 it is scaled to 2.25 and fully
 * transparent.
 */
package app.ocr.retry;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



public final class GraphicsLayerScale implements Function1 {
    public final float progress;

    public GraphicsLayerScale(float f) {
        this.progress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setScaleX((this.progress * 1.25f) + 1.0f);
        layerScope.setScaleY((this.progress * 1.25f) + 1.0f);
        layerScope.setAlpha(1.0f - this.progress);
        return Unit.INSTANCE;
    }
}
