/*
 * Holds reusable constraint blocks for ConstraintLayout's constrainAs, one shared instance per
 * variant so callers reuse a single object instead of building a new lambda. invoke switches on
 * variant and applies a fixed set of links to the given ConstrainScope, each link passing a 0.0F
 * margin; variants 0 and 1 also set the width. Because the only field is variant, the same block
 * can be applied to any number of layout references.
 */
package app.autosize.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.layout.measure.E4_2;
import app.layout.measure.F4_2;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.Dimension;
import kotlin.jvm.functions.Function1;

public final class ConstraintSetBlock implements Function1 {

    /**
     * Each constant reaches its own case except BOTTOM_TO_PARENT_SIMPLE (5), which falls into
     * default; variants 2 and 5 run the same code.
     */
    public static final ConstraintSetBlock TOP_TO_PARENT = new ConstraintSetBlock(0);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT = new ConstraintSetBlock(1);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT_PLAIN = new ConstraintSetBlock(2);
    public static final ConstraintSetBlock CENTER_CHAIN = new ConstraintSetBlock(3);
    public static final ConstraintSetBlock TOP_TO_PARENT_PLAIN = new ConstraintSetBlock(4);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT_SIMPLE = new ConstraintSetBlock(5);
    /**
     * Any value other than 0 to 4 is handled by the default case.
     */
    public final int variant;

    public ConstraintSetBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) arg;
                // Fails on a null scope before any constraint is set.
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.k_2 parentTop = scope.c.b;
                F4_2.a(scope.d, parentTop, 0.0F, 6);
                // Width becomes a Dimension built from L1.u_2.T; case 1 does the same, while cases
                // 2, 3, 4 and default leave the width as it was.
                scope.setWidth(new Dimension(L1.u_2.T));
                return Unit.INSTANCE;
            }
            case 1: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.k_2 parentBottom = scope.c.d;
                F4_2.a(scope.f, parentBottom, 0.0F, 6);
                scope.setWidth(new Dimension(L1.u_2.T));
                return Unit.INSTANCE;
            }
            case 2: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.k_2 parentBottom = scope.c.d;
                F4_2.a(scope.f, parentBottom, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 3: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.h_2 parent = scope.c;
                L1.k_2 parentTop = parent.b;
                F4_2.a(scope.d, parentTop, 0.0F, 6);
                L1.j parentStart = parent.c;
                // After linking scope.d through F4_2.a, case 3 links scope.e and scope.g to the
                // anchors named parentStart and parentEnd through E4_2.a, which takes no margin
                // argument.
                E4_2.a(scope.e, parentStart);
                L1.j parentEnd = parent.e;
                E4_2.a(scope.g, parentEnd);
                return Unit.INSTANCE;
            }
            case 4: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.k_2 parentTop = scope.c.b;
                // Same link as case 0, without the width setting.
                F4_2.a(scope.d, parentTop, 0.0F, 6);
                return Unit.INSTANCE;
            }
            default: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.k_2 parentBottom = scope.c.d;
                F4_2.a(scope.f, parentBottom, 0.0F, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
