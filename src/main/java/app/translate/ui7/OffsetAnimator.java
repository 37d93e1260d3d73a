/*
 * Declares one abstract operation on a b6.t_2 with two float offsets.
 */
package app.translate.ui7;

public abstract class OffsetAnimator {
    public abstract void applyOffset(b6.t_2 scalePoint, float dx, float dy);
}
