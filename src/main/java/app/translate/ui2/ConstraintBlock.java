package app.translate.ui2;

import app.layout.measure.LayoutConstraints;
import app.layout.measure.LayoutOffsetConstraints;

/**
 * Constraint lambda for a constrainAs block; kind picks one of nine fixed layouts, and every kind
 * above 7 falls to the default branch.
 */
public final class ConstraintBlock implements m9.c_2 {
    public final int kind;
    public final L1.h_2 ref;

    public ConstraintBlock(L1.h_2 constraintRef, int i) {
        this.kind = i;
        this.ref = constraintRef;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 are identical, as are 3, 5, 6, 7 and default; merging them changes nothing
        // as long as callers keep passing the same kind numbers.
        switch (this.kind) {
            case 0:
                L1.g_2 constraintScope = (L1.g_2) obj;
                n9.k_2.f(constraintScope, "$this$constrainAs");
                // Kinds 0 and 1 pin all four edges to the same edges of ref, so the element covers
                // the referenced one exactly.
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope.d, this.ref.b, 0.0f, 6);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope.f, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope.e, this.ref.c);
                LayoutConstraints.addAnchorConstraint(constraintScope.g, this.ref.e);
                return Z8.p_2.a;
            case 1:
                L1.g_2 constraintScope2 = (L1.g_2) obj;
                n9.k_2.f(constraintScope2, "$this$constrainAs");
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope2.d, this.ref.b, 0.0f, 6);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope2.f, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope2.e, this.ref.c);
                LayoutConstraints.addAnchorConstraint(constraintScope2.g, this.ref.e);
                return Z8.p_2.a;
            case 2:
                L1.g_2 constraintScope3 = (L1.g_2) obj;
                n9.k_2.f(constraintScope3, "$this$constrainAs");
                // Top goes to the parent's top and bottom to ref's top, so the element fills the
                // gap above ref.
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope3.d, constraintScope3.c.b, 0.0f, 6);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope3.f, this.ref.b, 0.0f, 6);
                // Applied after the vertical links, so the element's height is taken from the span
                // between them.
                constraintScope3.c(new L1.v_2(L1.u_2.S));
                return Z8.p_2.a;
            case 3:
                L1.g_2 constraintScope4 = (L1.g_2) obj;
                n9.k_2.f(constraintScope4, "$this$constrainAs");
                // Only the bottom is tied to ref's bottom; with no top link the element keeps its
                // own height and sits flush with ref's bottom.
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope4.d, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope4.e, constraintScope4.c.c);
                LayoutConstraints.addAnchorConstraint(constraintScope4.g, constraintScope4.c.e);
                return Z8.p_2.a;
            case 4:
                L1.g_2 constraintScope5 = (L1.g_2) obj;
                n9.k_2.f(constraintScope5, "$this$constrainAs");
                // Same vertical span as kind 2, plus start and end taken from ref, so width and
                // height both follow the constraints.
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope5.d, constraintScope5.c.b, 0.0f, 6);
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope5.f, this.ref.b, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope5.e, this.ref.c);
                LayoutConstraints.addAnchorConstraint(constraintScope5.g, this.ref.e);
                constraintScope5.c(new L1.v_2(L1.u_2.S));
                constraintScope5.b(new L1.v_2(L1.u_2.S));
                return Z8.p_2.a;
            case 5:
                L1.g_2 constraintScope6 = (L1.g_2) obj;
                n9.k_2.f(constraintScope6, "$this$constrainAs");
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope6.d, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope6.e, constraintScope6.c.c);
                LayoutConstraints.addAnchorConstraint(constraintScope6.g, constraintScope6.c.e);
                return Z8.p_2.a;
            case 6:
                L1.g_2 constraintScope7 = (L1.g_2) obj;
                n9.k_2.f(constraintScope7, "$this$constrainAs");
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope7.d, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope7.e, constraintScope7.c.c);
                LayoutConstraints.addAnchorConstraint(constraintScope7.g, constraintScope7.c.e);
                return Z8.p_2.a;
            case 7:
                L1.g_2 constraintScope8 = (L1.g_2) obj;
                n9.k_2.f(constraintScope8, "$this$constrainAs");
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope8.d, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope8.e, constraintScope8.c.c);
                LayoutConstraints.addAnchorConstraint(constraintScope8.g, constraintScope8.c.e);
                return Z8.p_2.a;
            default:
                L1.g_2 constraintScope9 = (L1.g_2) obj;
                n9.k_2.f(constraintScope9, "$this$constrainAs");
                LayoutOffsetConstraints.addOffsetConstraint(constraintScope9.d, this.ref.d, 0.0f, 6);
                LayoutConstraints.addAnchorConstraint(constraintScope9.e, constraintScope9.c.c);
                LayoutConstraints.addAnchorConstraint(constraintScope9.g, constraintScope9.c.e);
                return Z8.p_2.a;
        }
    }
}
