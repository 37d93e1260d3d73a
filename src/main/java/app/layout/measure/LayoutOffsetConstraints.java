/*
 * Appends to target's constraint list an AnchorConstraint tying target to anchor, with the given
 * offset and a final argument of 1.
 */
package app.layout.measure;

import kotlin.jvm.internal.Intrinsics;
import ui.layout.AnchorConstraint;
import ui.layout.LayoutAnchor;
import ui.layout.RotationRunnable;

public abstract class LayoutOffsetConstraints {
    public static void addOffsetConstraint(RotationRunnable target, LayoutAnchor anchor, float offset, int i) {
        // If the mask i has bit 2 set, the passed offset is ignored: i = 2 with offset 8 adds a
        // constraint with offset 0.
        if ((i & 2) != 0) {
            offset = 0;
        }
        target.getClass();
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        AnchorConstraint anchorConstraint = new AnchorConstraint(target, anchor, offset, 0, 1);
        target.constraints.add(anchorConstraint);
    }
}
