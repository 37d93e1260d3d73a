/*
 * Blocks for ConstraintLayout's constrainAs that each place an element relative to one captured
 * reference. The kind, fixed in the constructor, selects one of the layouts at invoke time. Each
 * call receives the ConstrainScope of the element being placed. Several kinds give identical
 * constraints: 0 and 1 match, and 3, 5, 6, 7 and every higher value also match.
 */
package app.translate.ui2;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintBlock implements Function1 {
    /**
     * Selects the layout; values above 7 fall into the default branch, which repeats kinds 3, 5, 6
     * and 7.
     */
    public final int kind;
    /**
     * The sibling that every kind uses as an anchor, through its start, end, top or bottom.
     */
    public final ConstrainedLayoutReference ref;

    public ConstraintBlock(ConstrainedLayoutReference constraintRef, int i) {
        this.kind = i;
        this.ref = constraintRef;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 1 link all four edges to the matching edges of the reference, so the
            // element is placed over the reference. Neither kind sets a width or height.
            case 0:
                ConstrainScope constraintScope = (ConstrainScope) obj;
                // The cast and null check run before any link, so a wrong or null argument fails
                // before any constraint is added.
                Intrinsics.checkNotNullParameter(constraintScope, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope.getStart(), this.ref.getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope.getEnd(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope.getTop(), this.ref.getTop());
                ConstraintBridge.linkTo(constraintScope.getBottom(), this.ref.getBottom());
                return Unit.INSTANCE;
            case 1:
                ConstrainScope constraintScope2 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope2, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope2.getStart(), this.ref.getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope2.getEnd(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope2.getTop(), this.ref.getTop());
                ConstraintBridge.linkTo(constraintScope2.getBottom(), this.ref.getBottom());
                return Unit.INSTANCE;
            // Kind 2 spans from the parent's top-start corner to the reference's top-start corner.
            // Horizontally it runs from the parent's start to the reference's start, and
            // vertically from the parent's top to the reference's top.
            case 2:
                ConstrainScope constraintScope3 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope3, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope3.getStart(), constraintScope3.getParent().getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope3.getEnd(), this.ref.getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope3.getTop(), constraintScope3.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope3.getBottom(), this.ref.getTop());
                // Only the height fills the span; the width keeps its default, so horizontally the
                // element is positioned between the anchors but not stretched.
                constraintScope3.setHeight(Dimension.Companion.getFillToConstraints());
                return Unit.INSTANCE;
            // Kind 3 starts at the reference's end and is anchored to the parent's top and bottom.
            // There is no end link, so the element extends from that start by its own width.
            case 3:
                ConstrainScope constraintScope4 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope4, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope4.getStart(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope4.getTop(), constraintScope4.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope4.getBottom(), constraintScope4.getParent().getBottom());
                return Unit.INSTANCE;
            // Kind 4 fills the box between the parent's start and the reference's start, aligned
            // with the reference's top and bottom. For example, a reference starting 100 units
            // from the parent's start and 40 tall gives a box 100 by 40.
            case 4:
                ConstrainScope constraintScope5 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope5, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope5.getStart(), constraintScope5.getParent().getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope5.getEnd(), this.ref.getStart(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope5.getTop(), this.ref.getTop());
                ConstraintBridge.linkTo(constraintScope5.getBottom(), this.ref.getBottom());
                // Both dimensions fill, so the element takes the whole box instead of its measured
                // size.
                constraintScope5.setHeight(Dimension.Companion.getFillToConstraints());
                constraintScope5.setWidth(Dimension.Companion.getFillToConstraints());
                return Unit.INSTANCE;
            // Kinds 5, 6, 7 and default repeat kind 3 line for line, so editing one branch leaves
            // the others unchanged.
            case 5:
                ConstrainScope constraintScope6 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope6, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope6.getStart(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope6.getTop(), constraintScope6.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope6.getBottom(), constraintScope6.getParent().getBottom());
                return Unit.INSTANCE;
            case 6:
                ConstrainScope constraintScope7 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope7, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope7.getStart(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope7.getTop(), constraintScope7.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope7.getBottom(), constraintScope7.getParent().getBottom());
                return Unit.INSTANCE;
            case 7:
                ConstrainScope constraintScope8 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope8, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope8.getStart(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope8.getTop(), constraintScope8.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope8.getBottom(), constraintScope8.getParent().getBottom());
                return Unit.INSTANCE;
            default:
                ConstrainScope constraintScope9 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constraintScope9, "$this$constrainAs");
                ConstraintBridge.linkTo(constraintScope9.getStart(), this.ref.getEnd(), 0.0f, 6);
                ConstraintBridge.linkTo(constraintScope9.getTop(), constraintScope9.getParent().getTop());
                ConstraintBridge.linkTo(constraintScope9.getBottom(), constraintScope9.getParent().getBottom());
                return Unit.INSTANCE;
        }
    }
}
