package app.translate.ui4;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import L1.u_2;

/**
 * Pins the element to the parent's top, start and end edges, and the last call sets its width.
 */
public final class ParentConstraints implements Function1 {
    public static final ParentConstraints INSTANCE = new ParentConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference parent = constrainAs.getParent();
        ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent.getTop();
        ConstraintBridge.linkTo(constrainAs.getTop(), parentTop);
        ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
        ConstraintBridge.linkTo(constrainAs.getStart(), parentStart, 0.0f, 6);
        ConstraintLayoutBaseScope.VerticalAnchor parentEnd = parent.getEnd();
        ConstraintBridge.linkTo(constrainAs.getEnd(), parentEnd, 0.0f, 6);
        constrainAs.setHeight(new Dimension(u_2.S));
        return Unit.INSTANCE;
    }
}
