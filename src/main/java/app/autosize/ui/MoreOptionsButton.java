package app.autosize.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.ThemeColors;

import u0.b0_2;
import u0.d0_2;

import app.layout.measure.K4_2;
import app.layout.measure.q6_2;

import x0.f0_2;

import app.translate.ui7.H6_2;

/**
 * Draws a fixed-size box holding the more-options icon tinted with the theme's icon color.
 */
public final class MoreOptionsButton implements m9.e_2 {
    public final float size;

    public MoreOptionsButton(float size) {
        this.size = size;
    }

    @Override
    public final Object g(Object composer, Object flags) {
        x0.o_2 comp = (x0.o_2) composer;
        // When the low two bits equal 2 nothing changed and skipping is allowed, so the previous
        // output is kept.
        if ((((Number) flags).intValue() & 3) == 2 && comp.D()) {
            comp.R();
        } else {
            K0.o_2 container = K0.o_2.a;
            K0.r_2 modifier = K4_2.a(androidx.compose.foundation.layout.c_2.n(container, size), h0.f_2.a);
            h1.J_2 maxConstraints = c0.o_2.e(K0.b_2.R, false);
            int hash = comp.P;
            f0_2 local = comp.m();
            K0.r_2 materialized = K0.a_2.d(modifier, comp);
            j1.i nodeFactory = j1.j.b;
            comp.c0();
            // O is true while inserting a new node, which must be created; otherwise the existing
            // node is reused.
            if (comp.O) {
                comp.l(nodeFactory);
            } else {
                comp.l0();
            }
            x0.d_2.a0(maxConstraints, j1.j.g, comp);
            x0.d_2.a0(local, j1.j.f, comp);
            j1.h_2 setHash = j1.j.j;
            // The composite hash is rewritten only for new nodes or when it differs from the
            // stored one, avoiding needless writes.
            if (comp.O || !n9.k_2.a(comp.N(), hash)) {
                R1.f_2.x(hash, comp, hash, setHash);
            }
            x0.d_2.a0(materialized, j1.j.d, comp);
            K0.r_2 iconModifier = androidx.compose.foundation.layout.b_2.a.a(container, K0.b_2.V);
            W0.c_2 painter = H6_2.a(2131230980, 6, comp);
            long color = ThemeColors.iconTint((b0_2) comp.k(d0_2.a), comp);
            q6_2.a(painter, "MoreOption", iconModifier, null, null, 0.0F,
                    new R0.o_2(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(color, 5) : new PorterDuffColorFilter(R0.r_2.E(color), R0.r_2.I(5))),
                    comp, 48, 56);
            // Closes the node opened by c0; leaving it open would unbalance the slot table.
            comp.p(true);
        }
        return Z8.p_2.a;
    }

}
