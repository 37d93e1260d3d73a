package app.translate.ui6;

import app.layout.measure.ShimmerGeometry;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import X.G_2;
import X.J_2;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ColorBridge;
import kotlin.collections.CollectionsKt;

/** Shimmer effect modifier: background with a moving linear gradient. */
public final class ShimmerModifier implements Function3 {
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

        // This group is opened here and closed by p(false) before returning; the two calls must
        // stay paired.
        composer.startReplaceGroup(1487631992);

        // The colors fade from 0.6 to 0.2 and back to 0.6 alpha, so both ends of the gradient
        // match.
        List shimmerColors = CollectionsKt.listOf(new Color[]{
                new Color(ColorBridge.copy(ColorBridge.getLightGray(), 0.6F)),
                new Color(ColorBridge.copy(ColorBridge.getLightGray(), 0.2F)),
                new Color(ColorBridge.copy(ColorBridge.getLightGray(), 0.6F))
        });

        // Infinitely repeated animation of the gradient offset from 0 to 1000
        J_2 transition = X.e_2.n("shimmer", composer, 0);
        Easing easing = X.A_2.a;
        // Animates from 0 to 1000 over durationMillis, repeated without end. The same value feeds
        // both coordinates, so the gradient moves diagonally.
        G_2 animation = X.e_2.f(transition, 0.0F, 1000.0F, X.e_2.m(AnimationSpecKt.tween(this.durationMillis, 0, easing), 1, 0L, 4), "shimmerAnim", composer, 29112, 0);
        long offsetPair = ShimmerGeometry.offset(((Number) animation.U.getValue()).floatValue(), ((Number) animation.U.getValue()).floatValue());
        R0.F_2 brush = new R0.F_2(shimmerColors, null, 0L, offsetPair, 0);

        // The gradient is drawn as a background clipped to a 50 percent rounded shape.
        Modifier modifier = BackgroundKt.background(composed, brush, RoundedCornerShapeKt.RoundedCornerShape(50), 1.0F);
        composer.endReplaceGroup();
        return modifier;
    }
}
