/*
 * Draw lambda that sizes and places the thumb from the scroll metrics on every draw pass, so the
 * thumb follows scroll changes without keeping state of its own. The thumb's opacity is read from
 * the alpha State during drawing.
 */
package app.translate.ui3;

import androidx.compose.runtime.State;

import app.draw.DrawUtils;
import app.geometry.SizeUtils;
import app.layout.measure.OffsetFactory;
import app.layout.measure.RadiusFactory;
import app.layout.measure.SizeFactory;
import app.node.DrawingScope;
import app.ranges.FloatRange;
import app.scroll.ScrollMetrics;
import app.util.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws the content, then a rounded scrollbar thumb along the right edge.
public final class ShimmerDrawer implements Function1 {
    public final ScrollMetrics insets;
    public final float strokeWidth;
    public final long color;
    public final State alpha;

    public ShimmerDrawer(ScrollMetrics scrollMetrics, float f, long j, State state) {
        this.insets = scrollMetrics;
        this.strokeWidth = f;
        this.color = j;
        this.alpha = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        drawScope.drawContent();
        ScrollMetrics scrollMetrics = this.insets;
        float viewportSize = scrollMetrics.viewportSize.getIntValue();
        // d is the full content length: the hidden scroll range plus the visible viewport.
        float d = scrollMetrics.maxValue.getIntValue() + viewportSize;
        float px = drawScope.toPx(10);
        // No thumb is drawn when d is not positive, when maxValue is zero or less, or when the
        // viewport is shorter than the minimum thumb length px; the content has already been drawn
        // either way.
        if (!(d <= 0.0f) && scrollMetrics.maxValue.getIntValue() > 0 && !(viewportSize < px)) {
            // Thumb length is the viewport's share of the content times the viewport, clamped
            // between px and the viewport. Example: viewport 400 and maxValue 1200 give d = 1600
            // and 400 / 1600 * 400 = 100.
            float floatValue = ((Number) MathUtils.clamp(viewportSize / d * viewportSize, new FloatRange(px, viewportSize))).floatValue();
            // The scroll fraction scales the free track. With value 600, maxValue 1200 and a thumb
            // of 100 in a 400 viewport, the offset is 0.5 * 300 = 150; at value equal to maxValue
            // the thumb ends flush with the track's end.
            float thumbOffset = (float) scrollMetrics.value.getIntValue() / scrollMetrics.maxValue.getIntValue() * (viewportSize - floatValue);
            float strokeWidth = this.strokeWidth;
            float strokePx = drawScope.toPx(strokeWidth);
            float half = 2;
            // Both corner radii are half the stroke width, which rounds the short ends into
            // semicircles.
            long radius = RadiusFactory.create(strokePx / half, drawScope.toPx(strokeWidth) / half);
            // x is the canvas width minus the stroke, so the thumb's right side touches the right
            // edge.
            long topLeft = OffsetFactory.create(SizeUtils.getWidth(drawScope.canvas.getSize()) - drawScope.toPx(strokeWidth), thumbOffset);
            long size = SizeFactory.create(drawScope.toPx(strokeWidth), floatValue);
            float alphaValue = ((Number) this.alpha.getValue()).floatValue();
            DrawUtils.drawRoundRect(drawScope, this.color, topLeft, size, radius, alphaValue, 208);
        }
        return Unit.INSTANCE;
    }
}
