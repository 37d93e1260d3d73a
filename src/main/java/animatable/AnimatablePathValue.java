/*
 * Path animatable whose createAnimation wraps the stored value as a keyframe list.
 */
package animatable;

import java.util.List;

public final class AnimatablePathValue extends AnimatableBase {
    public AnimatablePathValue(int i, Object value) {
        super(i, value);
    }

    public final w4.e_2 createAnimation() {
        return new w4.h_2((List) this.value);
    }
}
