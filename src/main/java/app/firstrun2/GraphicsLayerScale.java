/*
 * graphicsLayer block that applies one uniform scale to both axes plus an alpha. For example,
 * scale 0.9 and alpha 0.5 draw the content at 90% size and half opacity.
 */
package app.firstrun2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerScale implements Function1 {


    public final float scale;
    public final float alpha;

    public GraphicsLayerScale(float f, float f2) {
        scale = f;
        alpha = f2;


    }

    @Override
    public Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        // Throws if the layer scope is null.
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");

        graphicsLayerScope.setScaleX(scale);
        graphicsLayerScope.setScaleY(scale);

        graphicsLayerScope.setAlpha(alpha);
        return Unit.INSTANCE;
    }
}
