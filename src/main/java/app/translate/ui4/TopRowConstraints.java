package app.translate.ui4;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.ConstraintBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint block of the conversation screen's top content (ConversationScreen): top to the parent's
 * top, start and end to the parent's; the list below is linked to its bottom.
 */
public final class TopRowConstraints implements Function1 {
    public static final TopRowConstraints INSTANCE = new TopRowConstraints();

    @Override
    public final Object invoke(Object p0) {
        ConstrainScope scope = (ConstrainScope) p0;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        ConstrainedLayoutReference parent = scope.getParent();
        ConstraintBridge.linkTo(scope.getTop(), parent.getTop());
        ConstraintBridge.linkTo(scope.getStart(), parent.getStart(), 0.0F, 6);
        ConstraintBridge.linkTo(scope.getEnd(), parent.getEnd(), 0.0F, 6);
        return Unit.INSTANCE;
    }
}
