/*
 * Placement block for a layout. It combines the captured x and y into one long with w5.g0_2.a,
 * then passes that long and the captured placeable to h1.T_2.e on the receiver scope. A null scope
 * makes checkNotNullParameter throw before anything is placed.
 */
package app.firstrun2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutOffsetLambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        long offset = w5.g0_2.a(this.x, this.y);
        h1.T_2.e(placementScope, this.placeable, offset);
        return Unit.INSTANCE;
    }
}
