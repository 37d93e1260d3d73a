/*
 * One Function1 with three behaviors chosen by kind, all driven by the single stored long. Kind 0
 * is a staleness test for an InternalTrack and treats the long as the current time in ms. Kind 1
 * copies a FirstRunState with the long among its arguments and one flag set to true. The default
 * branch draws a dashed connector on a DrawScope and passes the long to every drawLine call.
 */
package app.camera2;

import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.geometry.OffsetKt;
import app.firstrun.FirstRunState;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPathEffect;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compose.bridge.ScaffoldBridge;
import app.compose.bridge.DrawScopeBridge;

public final class OcrOverlayRenderer implements Function1 {
    public final int kind;
    public final long transitionKey;

    public OcrOverlayRenderer(int i, long j) {
        this.kind = i;
        this.transitionKey = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InternalTrack internalTrack = (InternalTrack) obj;
                Intrinsics.checkNotNullParameter(internalTrack, "track");
                // A track is stale when more than 3200 ms have passed since it was last seen or it
                // has more than 14 misses; e.g. now 10000, lastSeenMs 7000 and 15 misses gives a
                // 3000 ms gap, so it is not stale by time but is stale by misses.
                return (this.transitionKey - internalTrack.lastSeenMs > 3200) || internalTrack.missedObservations > 14;
            case 1:
                FirstRunState firstRunState = (FirstRunState) obj;
                Intrinsics.checkNotNullParameter(firstRunState, "it");
                return FirstRunState.copy(firstRunState, false, false, false, false, false, null, null, this.transitionKey, 0, null, true, null, null, 15231);
            default:
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // The dash pattern is 6 on and 6 off, starting at phase 0, and all three line
                // groups share it.
                float[] fArr = {6.0f, 6.0f};
                AndroidPathEffect pathEffect = new AndroidPathEffect(new DashPathEffect(fArr, 0.0f));
                float strokeWidth = ScaffoldBridge.toPx(drawScope, 2);
                float stemTop = ScaffoldBridge.toPx(drawScope, 64);
                float barY = ScaffoldBridge.toPx(drawScope, 84);
                // The drops end 38 units, converted by toPx, above the bottom edge of the canvas.
                float bottom = DrawScopeBridge.drawHeight(drawScope) - ScaffoldBridge.toPx(drawScope, 38);
                float centerX = DrawScopeBridge.drawWidth(drawScope) / 2.0f;
                float sideOffset = ScaffoldBridge.toPx(drawScope, 88);
                // Three x positions: the center, and the center plus or minus the 88 offset; e.g.
                // a width of 1080 with 88 converting to 264 gives 276, 540 and 804.
                List positions = CollectionsKt.listOf(new Float[]{Float.valueOf(centerX - sideOffset), Float.valueOf(DrawScopeBridge.drawWidth(drawScope) / 2.0f), Float.valueOf(ScaffoldBridge.toPx(drawScope, 88) + (DrawScopeBridge.drawWidth(drawScope) / 2.0f))});
                // Dashed connector: a center stem, a horizontal bar and a drop at each position
                DrawScopeBridge.drawLine(drawScope, this.transitionKey, OffsetKt.Offset(DrawScopeBridge.drawWidth(drawScope) / 2.0f, stemTop), OffsetKt.Offset(DrawScopeBridge.drawWidth(drawScope) / 2.0f, barY), strokeWidth, 0, pathEffect, 464);
                // The bar spans from the first position to the last one, so it covers the full
                // width between the outer drops.
                DrawScopeBridge.drawLine(drawScope, this.transitionKey, OffsetKt.Offset(((Number) CollectionsKt.first(positions)).floatValue(), barY), OffsetKt.Offset(((Number) CollectionsKt.last(positions)).floatValue(), barY), strokeWidth, 0, pathEffect, 464);
                Iterator it = positions.iterator();
                while (it.hasNext()) {
                    float floatValue = ((Number) it.next()).floatValue();
                    DrawScopeBridge.drawLine(drawScope, this.transitionKey, OffsetKt.Offset(floatValue, barY), OffsetKt.Offset(floatValue, bottom), strokeWidth, 0, pathEffect, 464);
                }
                return Unit.INSTANCE;
        }
    }
}
