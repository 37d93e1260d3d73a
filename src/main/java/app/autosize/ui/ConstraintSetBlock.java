package app.autosize.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ConstraintBridge;
import kotlin.jvm.functions.Function1;

/**
 * Shared constraint blocks for constrainAs; variant selects the layout.
 */
public final class ConstraintSetBlock implements Function1 {

    public static final ConstraintSetBlock TOP_TO_PARENT = new ConstraintSetBlock(0);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT = new ConstraintSetBlock(1);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT_PLAIN = new ConstraintSetBlock(2);
    public static final ConstraintSetBlock CENTER_CHAIN = new ConstraintSetBlock(3);
    public static final ConstraintSetBlock TOP_TO_PARENT_PLAIN = new ConstraintSetBlock(4);
    public static final ConstraintSetBlock BOTTOM_TO_PARENT_SIMPLE = new ConstraintSetBlock(5);
    public final int variant;

    public ConstraintSetBlock(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstraintLayoutBaseScope.VerticalAnchor parentTop = scope.getParent().b;
                ConstraintBridge.linkTo(scope.getStart(), parentTop, 0.0F, 6);
                // Variants 0 and 1 also set a dimension from L1.u_2.T; the *_PLAIN and SIMPLE
                // variants link only one edge.
                scope.setWidth(new Dimension(L1.u_2.T));
                return Unit.INSTANCE;
            }
            case 1: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstraintLayoutBaseScope.VerticalAnchor parentBottom = scope.getParent().d;
                ConstraintBridge.linkTo(scope.getEnd(), parentBottom, 0.0F, 6);
                scope.setWidth(new Dimension(L1.u_2.T));
                return Unit.INSTANCE;
            }
            case 2: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstraintLayoutBaseScope.VerticalAnchor parentBottom = scope.getParent().d;
                ConstraintBridge.linkTo(scope.getEnd(), parentBottom, 0.0F, 6);
                return Unit.INSTANCE;
            }
            // Variant 3 links top to the parent and both horizontal sides to parent start and end.
            case 3: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference parent = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor parentTop = parent.getStart();
                ConstraintBridge.linkTo(scope.getStart(), parentTop, 0.0F, 6);
                ConstraintLayoutBaseScope.HorizontalAnchor parentStart = parent.getTop();
                ConstraintBridge.linkTo(scope.getTop(), parentStart);
                ConstraintLayoutBaseScope.HorizontalAnchor parentEnd = parent.getBottom();
                ConstraintBridge.linkTo(scope.getBottom(), parentEnd);
                return Unit.INSTANCE;
            }
            case 4: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstraintLayoutBaseScope.VerticalAnchor parentTop = scope.getParent().b;
                ConstraintBridge.linkTo(scope.getStart(), parentTop, 0.0F, 6);
                return Unit.INSTANCE;
            }
            // Any variant of 5 or above falls here and links bottom to the parent bottom, the same
            // as variant 2.
            default: {
                ConstrainScope scope = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstraintLayoutBaseScope.VerticalAnchor parentBottom = scope.getParent().d;
                ConstraintBridge.linkTo(scope.getEnd(), parentBottom, 0.0F, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
