package app.translate.ui2;

import app.translate.ui.ImageOverlayView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constraint lambdas: kind 0 pins all four edges to the parent with zero margin; kind 1 only
 * checks that the argument is not null.
 */
public final class ConstraintCallback implements Function1 {
    /**
     * Shared instances, so no new object is allocated per use.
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
                L1.g_2 scope = (L1.g_2) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                L1.h_2 parent = scope.c;
                L1.k_2 start = parent.b;
                app.layout.measure.F4_2.a(scope.d, start, 0.0F, 6);
                L1.k_2 end = parent.d;
                app.layout.measure.F4_2.a(scope.f, end, 0.0F, 6);
                L1.j top = parent.c;
                app.layout.measure.E4_2.a(scope.e, top);
                L1.j bottom = parent.e;
                app.layout.measure.E4_2.a(scope.g, bottom);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((ImageOverlayView) obj, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
