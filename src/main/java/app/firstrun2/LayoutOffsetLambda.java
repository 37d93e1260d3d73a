package app.firstrun2;

/**
 * Placement block: places the captured placeable at the fixed (x, y) offset, both in whole pixels.
 */
public final class LayoutOffsetLambda implements m9.c_2 {
    public final h1.U_2 placeable;
    public final int x;
    public final int y;

    public LayoutOffsetLambda(h1.U_2 placeable, int i2, int i3) {
        this.placeable = placeable;
        this.x = i2;
        this.y = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        final h1.T_2 placementScope = (h1.T_2) obj;
        n9.k_2.f(placementScope, "$this$layout");
        // x and y are packed into one long offset before placement, so both must fit in int range.
        long offset = w5.g0_2.a(this.x, this.y);
        h1.T_2.e(placementScope, this.placeable, offset);
        return Z8.p_2.a;
    }
}
