package app.translate.ui5;

import R0.N_2;

/**
 * Graphics layer block that sets alpha only when the flag is true; otherwise the layer keeps its
 * default.
 */
public final class AlphaLayerBlock implements m9.c_2 {
    public final float alpha;
    public final boolean applyAlpha;

    public AlphaLayerBlock(float f, boolean z) {
        this.applyAlpha = z;
        this.alpha = f;
    }

    @Override // m9.c_2
    public final Object invoke(Object obj) {
        N_2 graphicsLayer = (N_2) obj;
        n9.k_2.f(graphicsLayer, "$this$graphicsLayer");
        if (this.applyAlpha) {
            graphicsLayer.i(this.alpha);
        }
        return Z8.p_2.a;
    }
}
