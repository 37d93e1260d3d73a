package app.translate.ui5;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint block that offsets the start by a float and links to another reference passed in at
 * construction.
 */
public final class OffsetConstrainBlock implements Function1 {
    public final float constrainAs;
    public final ConstrainedLayoutReference constrainAs2;

    public OffsetConstrainBlock(float f, ConstrainedLayoutReference constrainedReference) {
        this.constrainAs = f;
        this.constrainAs2 = constrainedReference;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConstrainScope $this$constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ConstrainedLayoutReference constrainedReference = $this$constrainAs.getParent();
        ConstraintLayoutBaseScope.VerticalAnchor start = constrainedReference.getStart();
        float f = this.constrainAs;
        // The stored float is the start margin; the second link always uses a margin of 0.
        ConstraintBridge.linkTo($this$constrainAs.getStart(), start, f, 4);
        ConstrainedLayoutReference constrainedReference2 = this.constrainAs2;
        ConstraintBridge.linkTo($this$constrainAs.getEnd(), constrainedReference2.getStart(), 0.0f, 6);
        // Sets the dimension before the reference is finalised by the last call.
        $this$constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
        $this$constrainAs.centerVerticallyTo(constrainedReference, 0.5F);
        return Unit.INSTANCE;
    }
}
