/*
 * Appends to target's constraint list a new AnchorConstraint tying target to anchor, with the
 * numeric arguments 0, 0 and 0.
 */
package app.layout.measure;

import kotlin.jvm.internal.Intrinsics;
import ui.layout.AnchorConstraint;
import ui.layout.RetryTask;
import ui.layout.RotationRunnable;

public abstract class LayoutConstraints {
    public static void addAnchorConstraint(RotationRunnable target, RetryTask anchor) {
        // A null target fails here with NullPointerException before any constraint is built.
        target.getClass();
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        AnchorConstraint anchorConstraint = new AnchorConstraint(target, anchor, 0, 0, 0);
        target.constraints.add(anchorConstraint);
    }
}
