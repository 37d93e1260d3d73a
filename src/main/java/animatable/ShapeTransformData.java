/*
 * Holds nine animatable parts set once by the constructor, plus a mutable dirty flag, and as a
 * content source yields no content.
 */
package animatable;

import model.ContentSource;

public final class ShapeTransformData implements ContentSource {
    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean dirty = false;
    public final OcrLanguageStore path;
    public final AnimatableValue position;
    public final AnimatableSwitch scale;
    public final AnimatablePathValue rotation;
    public final AnimatableSwitch opacity;
    public final AnimatablePathValue anchor;
    public final AnimatablePathValue skew;
    public final AnimatablePathValue trimStart;
    public final AnimatablePathValue trimEnd;

    /**
     * Leaves every part null, so readers must handle missing parts.
     */
    public ShapeTransformData() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public ShapeTransformData(OcrLanguageStore path, AnimatableValue position, AnimatableSwitch scale, AnimatablePathValue rotation, AnimatableSwitch opacity, AnimatablePathValue anchor, AnimatablePathValue skew, AnimatablePathValue trimStart, AnimatablePathValue trimEnd) {
        this.path = path;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.anchor = anchor;
        this.skew = skew;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
    }

    /**
     * Always returns null, whatever the arguments, so this source adds no drawable content.
     */
    @Override
    public final v4.c_2 createContent(t4.i lottieDrawable, t4.a_2 lottieComposition, C4.b_2 keyPathElement) {
        return null;
    }
}
