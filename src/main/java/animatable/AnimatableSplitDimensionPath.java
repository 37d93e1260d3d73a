/*
 * Pairs two path values, one per axis, and combines the animations each creates into one.
 */
package animatable;

import java.util.List;

public final class AnimatableSplitDimensionPath implements AnimatableValue {
    public final AnimatablePathValue xPath;
    public final AnimatablePathValue yPath;

    public AnimatableSplitDimensionPath(AnimatablePathValue xPath, AnimatablePathValue yPath) {
        this.xPath = xPath;
        this.yPath = yPath;
    }

    @Override
    public final w4.e_2 createAnimation() {
        return new w4.n_2((w4.h_2) this.xPath.createAnimation(), (w4.h_2) this.yPath.createAnimation());
    }

    /**
     * The pair has no single keyframe list, so this always throws.
     */
    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * True only when both paths report true.
     */
    @Override
    public final boolean hasAnimation() {
        return this.xPath.hasAnimation() && this.yPath.hasAnimation();
    }
}
