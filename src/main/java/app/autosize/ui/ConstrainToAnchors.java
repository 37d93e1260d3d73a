package app.autosize.ui;

import app.layout.measure.E4_2;
import app.layout.measure.F4_2;

/**
 * Constraint block for the share button: the top follows the parent or the anchor's bottom, start
 * and end follow the parent.
 */
public final class ConstrainToAnchors implements m9.c_2 {
    public final boolean alignToParent;
    public final L1.h_2 anchor;

    public ConstrainToAnchors(boolean alignToParent, L1.h_2 anchor) {
        this.alignToParent = alignToParent;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object target) {
        L1.g_2 scope = (L1.g_2) target;
        n9.k_2.f(scope, "$this$constrainAs");
        // The top links to the parent or to the bottom of the anchor; start and end always follow the parent.
        L1.h_2 parent = scope.c;
        L1.k_2 top = alignToParent ? parent.b : anchor.d;

        // 6 is the default mask, so the goneMargin argument keeps its default while margin is
        // zero.
        F4_2.a(scope.d, top, 0.0F, 6);
        E4_2.a(scope.e, parent.c);
        E4_2.a(scope.g, parent.e);
        return Z8.p_2.a;
    }

}
