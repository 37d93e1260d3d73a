package app.translate.ui7;

import app.translate.singletons.ComposableSingletons$ActionButtonKt;
import app.theme.AppColorPalette;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;
import app.translate.ui.ComposableDispatchLambda;

/**
 * Composable button: a full-width box holding a themed, rounded row with a label and a button.
 */
public abstract class ActionButtonKt {
    public static final void ActionButton(final int i2, K0.r_2 modifier, m9.a_2 function0, x0.o_2 composer, boolean z) {
        int i3;
        n9.k_2.f(function0, "onButtonClicked");
        composer.a0(1798424736);
        // Each parameter takes three bits of i2; when the caller left them zero, 4/2 records
        // whether modifier changed since the last composition.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.f(modifier) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.g(z) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.h(function0) ? 256 : 128;
        }
        // Mask 147 covers the low "changed" bit of each group; 146 means nothing changed, so the
        // body may be skipped when the composer allows.
        if ((i3 & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            androidx.compose.foundation.layout.b_2 columnScope = androidx.compose.foundation.layout.b_2.a;
            K0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
            h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
            int i4 = composer.P;
            x0.f0_2 m = composer.m();
            K0.r_2 d2 = K0.a_2.d(fillWidth, composer);
            j1.k_2.O.getClass();
            j1.i nodeFactory = j1.j.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(measurePolicy, j1.j.g, composer);
            x0.d_2.a0(m, j1.j.f, composer);
            j1.h_2 nodeSetter = j1.j.j;
            // Writes the composite hash only for a new node or when the stored value differs from
            // i4.
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(i4))) {
                R1.f_2.x(i4, composer, i4, nodeSetter);
            }
            x0.d_2.a0(d2, j1.j.d, composer);
            K0.r_2 aligned = columnScope.a(K0.o_2.a, K0.b_2.V);
            u0.N0_2.a(composer);
            composer.Y(1478393923);
            // Background colour follows the dark-mode check, which reads the composer, so it is
            // wrapped in its own group.
            long background = w5.n5_2.a(composer) ? AppColorPalette.darkButtonBackground : AppColorPalette.lightButtonBackground;
            composer.p(false);
            // With z the inner row also fills the width; otherwise it is sized to its content.
            K0.r_2 j = androidx.compose.foundation.a_2.b(aligned, background, h0.f_2.e(ThemeDefaults.current(composer).dimens.cornerRadius)).j(z ? androidx.compose.foundation.layout.c_2.f(K0.o_2.a, 1.0f) : K0.o_2.a);
            c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.g, K0.b_2.b0, composer, 54);
            int i5 = composer.P;
            x0.f0_2 m2 = composer.m();
            K0.r_2 d3 = K0.a_2.d(j, composer);
            composer.c0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.l0();
            }
            x0.d_2.a0(rowPolicy, j1.j.g, composer);
            x0.d_2.a0(m2, j1.j.f, composer);
            if (composer.O || !n9.k_2.a(composer.N(), Integer.valueOf(i5))) {
                R1.f_2.x(i5, composer, i5, nodeSetter);
            }
            x0.d_2.a0(d3, j1.j.d, composer);
            u0.g2_2.b(app.translate.ui7.I6_2.a(2131886320, composer), androidx.compose.foundation.layout.a_2.m(K0.o_2.a, ThemeDefaults.current(composer).dimens.horizontalPadding, 0.0f, 2), AppTheme.textColor(u0.N0_2.a(composer), composer), w5.j0_2.c(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            // Bits 8-10 of i3 (function0's group) are shifted down into the callee's first slot so
            // the click handler's changed state is forwarded.
            u0.O0_2.q(function0, null, false, null, null, null, null, null, null, ComposableSingletons$ActionButtonKt.buttonContent, composer, (i3 >> 6 & 14) | 805306368, 510);
            composer.p(true);
            composer.p(true);
        }
        x0.k0_2 v = composer.v();
        if (v != null) {
            // Re-runs this function with the same arguments when the scope is invalidated.
            v.d = new ComposableDispatchLambda(modifier, z, function0, i2, 1);
        }
    }
}
