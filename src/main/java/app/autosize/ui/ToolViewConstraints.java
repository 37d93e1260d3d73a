/*
 * A stateless Function1 handed to constrainAs and shared through one static instance; it reads the
 * parent reference from the scope and adds three links.
 */
package app.autosize.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.ConstraintBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Constraint block of the tool view's first button: at the parent's start, centred vertically in the parent. */
public final class ToolViewConstraints implements Function1 {
    public static final ToolViewConstraints FIRST_BUTTON = new ToolViewConstraints();

    @Override
    public final Object invoke(Object target) {
        ConstrainScope scope = (ConstrainScope) target;
        // The receiver must not be null; the check throws otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.getParent();
        ConstraintBridge.linkTo(scope.getStart(), parent.getStart(), 0.0F, 2);
        // Top and bottom are both tied to the parent, so neither edge wins and the element sits
        // between them.
        ConstraintBridge.linkTo(scope.getTop(), parent.getTop());
        ConstraintBridge.linkTo(scope.getBottom(), parent.getBottom());
        return Unit.INSTANCE;
    }
}
