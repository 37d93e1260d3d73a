package app.translate.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a fixed alpha to the graphics layer, for example 0.5f draws the content at half opacity.
 */
public final class GraphicsLayerBlock implements Function1 {
    public final float alpha;

    public GraphicsLayerBlock(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        R0.N_2 graphicsLayerScope = (R0.N_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.i(this.alpha);
        return Unit.INSTANCE;
    }
}
