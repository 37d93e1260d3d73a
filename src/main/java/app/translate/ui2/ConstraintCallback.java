/*
 * Supplies two shared callbacks, chosen by an integer kind. Kind 0 is a constraint block that pins
 * an element's start, end, top and bottom to the same edges of its parent, so the element spans
 * the parent in both directions. Any other kind takes an ImageOverlayView, checks that it is not
 * null and does nothing else. Both branches return Unit.
 */
package app.translate.ui2;

import app.translate.ui.ImageOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import app.compose.bridge.ConstraintBridge;

public final class ConstraintCallback implements Function1 {
    /**
     * Shared instances: startAnchor runs the parent-pinning branch and endAnchor runs the overlay
     * branch, so callers need not allocate new callbacks.
     */
    public static final ConstraintCallback startAnchor = new ConstraintCallback(0);
    public static final ConstraintCallback endAnchor = new ConstraintCallback(1);
    public final int kind;

    public ConstraintCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ConstrainScope scope = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                ConstrainedLayoutReference parent = scope.getParent();
                ConstraintLayoutBaseScope.VerticalAnchor start = parent.getStart();
                // The horizontal links pass a margin of 0 and the value 6 through to the bridge.
                // The vertical links below use the bridge's shorter overload.
                ConstraintBridge.linkTo(scope.getStart(), start, 0.0F, 6);
                ConstraintLayoutBaseScope.VerticalAnchor end = parent.getEnd();
                ConstraintBridge.linkTo(scope.getEnd(), end, 0.0F, 6);
                ConstraintLayoutBaseScope.HorizontalAnchor top = parent.getTop();
                ConstraintBridge.linkTo(scope.getTop(), top);
                ConstraintLayoutBaseScope.HorizontalAnchor bottom = parent.getBottom();
                ConstraintBridge.linkTo(scope.getBottom(), bottom);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 expects an ImageOverlayView. A null argument throws;
                // otherwise nothing happens.
                Intrinsics.checkNotNullParameter((ImageOverlayView) obj, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
