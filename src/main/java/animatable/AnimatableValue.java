package animatable;

import java.util.List;

/**
 * Implementations may throw from getKeyframes, as the split-dimension path does.
 */
public interface AnimatableValue {
    w4.e_2 createAnimation();

    List getKeyframes();

    boolean hasAnimation();
}
