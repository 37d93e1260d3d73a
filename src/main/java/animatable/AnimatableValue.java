/*
 * Contract for values that build an animation and expose their keyframes.
 */
package animatable;

import java.util.List;

public interface AnimatableValue {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation();

    List getKeyframes();

    boolean hasAnimation();
}
