/*
 * Builds the ConstraintLayout rules for one child. Its start edge goes either to the parent's
 * start or to an anchor's end. Its top and bottom both go to the parent's top and bottom, which
 * centres it vertically.
 */
package app.autosize.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstrainToAnchors implements Function1 {
    public final boolean alignToParent;
    /**
     * Read only when alignToParent is false.
     */
    public final ConstrainedLayoutReference anchor;

    public ConstrainToAnchors(boolean alignToParent, ConstrainedLayoutReference anchor) {
        this.alignToParent = alignToParent;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object target) {
        ConstrainScope scope = (ConstrainScope) target;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // The top links to the parent or to the bottom of the anchor; start and end always follow the parent.
        ConstrainedLayoutReference parent = scope.getParent();
        // top holds a vertical anchor used for the start edge: the parent's start when
        // alignToParent is true, otherwise the end of anchor, so the child sits just after that
        // element.
        ConstraintLayoutBaseScope.VerticalAnchor top = alignToParent ? parent.getStart() : anchor.getEnd();

        ConstraintBridge.linkTo(scope.getStart(), top, 0.0F, 6);
        ConstraintBridge.linkTo(scope.getTop(), parent.getTop());
        ConstraintBridge.linkTo(scope.getBottom(), parent.getBottom());
        return Unit.INSTANCE;
    }

}
