package app.translate.ui6;

import app.layout.measure.LayoutConstraints;
import app.layout.measure.LayoutOffsetConstraints;

import L1.g_2;
import L1.h_2;
import L1.j;
import L1.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Constraint blocks linking a button to the parent's start and end and to its top or bottom. */
public final class ConstrainAnchors implements Function1 {
    /**
     * These are shared singletons, so the toolbar can cache them in a slot with no change check.
     */
    public static final ConstrainAnchors START_ANCHOR = new ConstrainAnchors(0);
    public static final ConstrainAnchors END_ANCHOR = new ConstrainAnchors(1);

    public final int kind;

    public ConstrainAnchors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                g_2 scope = (g_2) p0;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                h_2 c = scope.c;
                k_2 h = c.b;
                // Top of the parent
                LayoutOffsetConstraints.addOffsetConstraint(scope.d, h, 0.0F, 6);

                j start = c.c;
                LayoutConstraints.addAnchorConstraint(scope.e, start);

                j end = c.e;
                LayoutConstraints.addAnchorConstraint(scope.g, end);
                return Unit.INSTANCE;
            }
            default: {
                g_2 scope = (g_2) p0;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                h_2 c = scope.c;
                k_2 h = c.d;
                // Bottom of the parent
                LayoutOffsetConstraints.addOffsetConstraint(scope.f, h, 0.0F, 6);

                j start = c.c;
                // Linking both start and end to the parent centers the button horizontally.
                LayoutConstraints.addAnchorConstraint(scope.e, start);

                j end = c.e;
                LayoutConstraints.addAnchorConstraint(scope.g, end);
                return Unit.INSTANCE;
            }
        }
    }
}
