package app.translate.ui2;

/**
 * Applies a fixed alpha to the graphics layer, for example 0.5f draws the content at half opacity.
 */
public final class GraphicsLayerBlock implements m9.c_2 {
    public final float alpha;

    public GraphicsLayerBlock(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj) {
        R0.N_2 graphicsLayerScope = (R0.N_2) obj;
        n9.k_2.f(graphicsLayerScope, "$this$graphicsLayer");
        graphicsLayerScope.i(this.alpha);
        return Z8.p_2.a;
    }
}
