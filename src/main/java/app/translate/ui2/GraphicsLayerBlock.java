/*
 * A graphicsLayer block that sets the layer's alpha to a value fixed at construction. For example,
 * 0.5f draws the composable at half opacity.
 */
package app.translate.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class GraphicsLayerBlock implements Function1 {
    public final float alpha;

    public GraphicsLayerBlock(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.setAlpha(this.alpha);
        return Unit.INSTANCE;
    }
}
