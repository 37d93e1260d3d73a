/*
 * Shared stateless constraint block for a constrainAs receiver. It links the receiver's e, d and f
 * fields to the parent's c, b and d fields, using a zero margin for the last two. It then sets the
 * height to a Dimension built from u_2.S.
 */
package app.translate.ui4;

import app.layout.measure.E4_2;
import app.layout.measure.F4_2;

import L1.g_2;
import L1.h_2;
import L1.j;
import L1.k_2;
import L1.u_2;
import androidx.constraintlayout.compose.Dimension;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ParentConstraints implements Function1 {
    public static final ParentConstraints INSTANCE = new ParentConstraints();

    @Override
    public final Object invoke(Object obj) {
        g_2 constrainAs = (g_2) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        h_2 parent = constrainAs.c;
        j parentTop = parent.c;
        E4_2.a(constrainAs.e, parentTop);
        k_2 parentStart = parent.b;
        // The 0.0f is the margin. The 6 is passed through to F4_2.a unchanged, exactly as on the
        // next link.
        F4_2.a(constrainAs.d, parentStart, 0.0f, 6);
        k_2 parentEnd = parent.d;
        F4_2.a(constrainAs.f, parentEnd, 0.0f, 6);
        constrainAs.setHeight(new Dimension(u_2.S));
        return Unit.INSTANCE;
    }
}
