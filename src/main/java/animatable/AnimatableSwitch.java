/*
 * Keyframe-list animatable (kind 0) whose animationType picks which animation class
 * createAnimation builds over the same list.
 */
package animatable;

import java.util.List;

public final class AnimatableSwitch extends AnimatableBase {
    public final int animationType;

    public AnimatableSwitch(int animationType, List list) {
        super(0, list);
        this.animationType = animationType;
    }

    /**
     * Types 0 to 5 each map to one class and argument pair; any other value, negatives included,
     * takes the default branch, e.g. 7 gives w4.f_2 with 2.
     */
    @Override
    public final w4.e_2 createAnimation() {
        switch (this.animationType) {
            case 0:
                return new w4.f_2(0, (List) this.value);
            case 1:
                return new w4.i(0, (List) this.value);
            case 2:
                return new w4.f_2(1, (List) this.value);
            case 3:
                return new w4.i(1, (List) this.value);
            case 4:
                return new w4.i(2, (List) this.value);
            case 5:
                return new w4.m_2((List) this.value);
            default:
                return new w4.f_2(2, (List) this.value);
        }
    }
}
