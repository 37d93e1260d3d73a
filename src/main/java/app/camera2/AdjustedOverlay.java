/*
 * Holds one OverlayBlock together with the pixel position and size it is drawn at, with value
 * equality over all five fields. Only the height can change after construction, through
 * setHeightPx.
 */
package app.camera2;

import app.translate.OverlayBlock;
import app.compose.ComposeMath;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustedOverlay {
    public final float adjLeftPx;
    public final float adjTopPx;
    public final OverlayBlock block;
    public float heightPx;
    public final float widthPx;

    public AdjustedOverlay(OverlayBlock overlayBlock, float f, float f2, float f3, float f4) {
        this.block = overlayBlock;
        this.adjLeftPx = f;
        this.adjTopPx = f2;
        this.widthPx = f3;
        this.heightPx = f4;
    }

    public final float getAdjLeftPx() {
        return this.adjLeftPx;
    }

    public final float getAdjTopPx() {
        return this.adjTopPx;
    }

    /**
     * Because equals and hashCode both read heightPx, changing it changes the object's hash, so an
     * instance kept in a hash-based set or used as a map key should not be resized while it is
     * stored there.
     */
    public final void setHeightPx(float f) {
        this.heightPx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdjustedOverlay)) {
            return false;
        }
        AdjustedOverlay adjustedOverlay = (AdjustedOverlay) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==. So
        // two overlays that differ only by 0.0 against -0.0 compare unequal.
        return Intrinsics.areEqual(this.block, adjustedOverlay.block) && Float.compare(this.adjLeftPx, adjustedOverlay.adjLeftPx) == 0 && Float.compare(this.adjTopPx, adjustedOverlay.adjTopPx) == 0 && Float.compare(this.widthPx, adjustedOverlay.widthPx) == 0 && Float.compare(this.heightPx, adjustedOverlay.heightPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from the block's hash times 31 and folds in left, top and width in that order
        // through mixFloat, then adds the height's hash last.
        return Float.hashCode(this.heightPx) + ComposeMath.mixFloat(ComposeMath.mixFloat(ComposeMath.mixFloat(this.block.hashCode() * 31, 31, this.adjLeftPx), 31, this.adjTopPx), 31, this.widthPx);
    }

    @Override
    public final String toString() {
        float f = this.heightPx;
        StringBuilder sb = new StringBuilder();
        sb.append("AdjustedOverlay(block=");
        sb.append(this.block);
        sb.append(", adjLeftPx=");
        sb.append(this.adjLeftPx);
        sb.append(", adjTopPx=");
        sb.append(this.adjTopPx);
        sb.append(", widthPx=");
        sb.append(this.widthPx);
        sb.append(", heightPx=");
        sb.append(f);
        sb.append(")");
        return sb.toString();
    }
}
