/*
 * Builds a composed modifier that paints its receiver with a gradient brush whose offset is driven
 * by an infinite transition. Each invoke creates or reuses the transition and its float animation,
 * reads the current animated value, and returns a new background modifier. The result therefore
 * reflects the animated value at the time of that composition.
 */
package app.translate.ui6;

import app.layout.measure.ShimmerGeometry;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import X.G_2;
import X.J_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.collections.CollectionsKt;

/** Shimmer effect modifier: background with a moving linear gradient. */
public final class ShimmerModifier implements Function3 {
    /**
     * Length of one animation cycle in milliseconds, handed to X.e_2.p when the animation is set
     * up.
     */
    public final int durationMillis;

    public ShimmerModifier(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier composed = (Modifier) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");

        composer.startReplaceGroup(1487631992);

        // The color list is symmetric: the outer stops use factor 0.6 and the middle stop 0.2,
        // with the same base color.
        List shimmerColors = CollectionsKt.listOf(new Color[]{
                new R0.w_2(R0.w_2.b(0.6F, R0.w_2.d)),
                new R0.w_2(R0.w_2.b(0.2F, R0.w_2.d)),
                new R0.w_2(R0.w_2.b(0.6F, R0.w_2.d))
        });

        // Infinitely repeated animation of the gradient offset from 0 to 1000
        J_2 transition = X.e_2.n("shimmer", composer, 0);
        X.v_2 easing = X.A_2.a;
        G_2 animation = X.e_2.f(transition, 0.0F, 1000.0F, X.e_2.m(X.e_2.p(this.durationMillis, 0, easing, 2), 1, 0L, 4), "shimmerAnim", composer, 29112, 0);
        // The same animated value is passed for both coordinates, so the offset moves equally on
        // both axes.
        long offsetPair = ShimmerGeometry.offset(((Number) animation.U.getValue()).floatValue(), ((Number) animation.U.getValue()).floatValue());
        R0.F_2 brush = new R0.F_2(shimmerColors, null, 0L, offsetPair, 0);

        K0.r_2 modifier = androidx.compose.foundation.a_2.a(composed, brush, h0.f_2.b(50), 4);
        composer.p(false);
        return modifier;
    }
}
