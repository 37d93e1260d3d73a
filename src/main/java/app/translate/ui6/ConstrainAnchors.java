/*
 * Provides two reusable constraint blocks for a ConstraintLayout constrainAs call. Each instance
 * is a Function1 that takes the ConstrainScope. The kind field decides whether the element's
 * horizontal edge is tied to the parent's start or to its end, and both kinds also tie the
 * element's top and bottom to the parent's. Neither shared instance captures any state, so callers
 * can store them once and reuse them across compositions.
 */
package app.translate.ui6;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import app.compose.bridge.ConstraintBridge;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Constraint blocks linking a button to the parent's start and end and to its top or bottom. */
public final class ConstrainAnchors implements Function1 {
    /**
     * Kind 0 links the element's start to the parent's start.
     */
    public static final ConstrainAnchors START_ANCHOR = new ConstrainAnchors(0);
    /**
     * Any kind other than 0 takes this path, which links the element's end to the parent's end.
     */
    public static final ConstrainAnchors END_ANCHOR = new ConstrainAnchors(1);

    public final int kind;

    public ConstrainAnchors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) p0;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference c = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor h = c.getStart();
                // Top of the parent
                ConstraintBridge.linkTo(scope.getStart(), h, 0.0F, 6);

                ConstraintLayoutBaseScope.HorizontalAnchor start = c.getTop();
                // Top and bottom are both linked to the parent, so the element is held between
                // those two edges instead of being pinned to one of them.
                ConstraintBridge.linkTo(scope.getTop(), start);

                ConstraintLayoutBaseScope.HorizontalAnchor end = c.getBottom();
                ConstraintBridge.linkTo(scope.getBottom(), end);
                return Unit.INSTANCE;
            }
            default: {
                ConstrainScope scope = (ConstrainScope) p0;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference c = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor h = c.getEnd();
                // Bottom of the parent
                ConstraintBridge.linkTo(scope.getEnd(), h, 0.0F, 6);

                ConstraintLayoutBaseScope.HorizontalAnchor start = c.getTop();
                ConstraintBridge.linkTo(scope.getTop(), start);

                ConstraintLayoutBaseScope.HorizontalAnchor end = c.getBottom();
                ConstraintBridge.linkTo(scope.getBottom(), end);
                return Unit.INSTANCE;
            }
        }
    }
}
