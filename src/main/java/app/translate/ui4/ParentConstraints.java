package app.translate.ui4;

import app.layout.measure.E4_2;
import app.layout.measure.F4_2;

import L1.g_2;
import L1.h_2;
import L1.j;
import L1.k_2;
import L1.u_2;
import L1.v_2;

/**
 * Pins the element to the parent's top, start and end edges, and the last call sets its width.
 */
public final class ParentConstraints implements m9.c_2 {
    public static final ParentConstraints INSTANCE = new ParentConstraints();

    @Override
    public final Object invoke(Object obj) {
        g_2 constrainAs = (g_2) obj;
        n9.k_2.f(constrainAs, "$this$constrainAs");
        h_2 parent = constrainAs.c;
        j parentTop = parent.c;
        E4_2.a(constrainAs.e, parentTop);
        k_2 parentStart = parent.b;
        F4_2.a(constrainAs.d, parentStart, 0.0f, 6);
        k_2 parentEnd = parent.d;
        F4_2.a(constrainAs.f, parentEnd, 0.0f, 6);
        constrainAs.c(new v_2(u_2.S));
        return Z8.p_2.a;
    }
}
