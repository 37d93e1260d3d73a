package app.translate.ui;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.feedback.SettingsComposables;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import u0.G0_2;
import u0.N0_2;

import app.layout.measure.K4_2;
import app.layout.measure.q6_2;

import app.translate.ui7.G7_2;
import app.translate.ui7.H6_2;
import app.translate.ui7.q7;

/**
 * Toolbar icon content selected by kind; isActive switches the icon, tint, label or padding
 * depending on the kind.
 */
public final class ShareToolbarIcons implements m9.e_2 {
    public final int kind;
    public final boolean isActive;

    public ShareToolbarIcons(int kind, boolean isActive) {
        this.kind = kind;
        this.isActive = isActive;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                x0.o_2 composer = (x0.o_2) composerArg;
                // Each branch skips composition when its inputs are unchanged and the composer
                // allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                    return Z8.p_2.a;
                }
                W0.c_2 playPainter = H6_2.a(2131231003, 6, composer);
                long playTint;
                if (this.isActive) {
                    composer.Y(310290871);
                    playTint = ((u0.b0_2) composer.k(u0.d0_2.a)).a;
                    composer.p(false);
                } else {
                    composer.Y(310294114);
                    // The inactive play icon uses the secondary theme color at 60% alpha.
                    playTint = R0.w_2.b(0.6f, ((u0.b0_2) composer.k(u0.d0_2.a)).q);
                    composer.p(false);
                }
                G0_2.a(playPainter, "Play audio", androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 24), playTint, composer, 432, 0);
                return Z8.p_2.a;
            case 1:
                x0.o_2 composer2 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                    return Z8.p_2.a;
                }
                K0.o_2 speakModifier = K0.o_2.a;
                W0.c_2 speakPainter = H6_2.a(this.isActive ? 2131230859 : 2131230848, 0, composer2);
                long speakTint = R0.w_2.e;
                // API 29 and above take the blend-mode color filter; older versions fall back to a
                // PorterDuff filter with the same color and mode 5. Every tinted branch below
                // repeats this split and must keep it.
                q6_2.a(speakPainter, "Speak", speakModifier, null, null, 0.0f, new R0.o_2(speakTint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(speakTint, 5) : new PorterDuffColorFilter(R0.r_2.E(speakTint), R0.r_2.I(5))), composer2, 1573296, 56);
                return Z8.p_2.a;
            case 2:
                x0.o_2 composer3 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                    return Z8.p_2.a;
                }
                K0.o_2 closeModifier = K0.o_2.a;
                composer3.Y(1129695623);
                // Horizontal padding is added only while active; inactive boxes get zero padding.
                float horizontalPadding = this.isActive ? ThemeDefaults.current(composer3).spacing.iconPadding : 0;
                composer3.p(false);
                // The box is clipped to a circle at the theme icon-button size.
                K0.r_2 boxModifier = K4_2.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.m(closeModifier, horizontalPadding, 0.0f, 2), ThemeDefaults.current(composer3).sizes.iconButton), h0.f_2.a);
                h1.J_2 boxPolicy = c0.o_2.e(K0.b_2.R, false);
                int boxKey = composer3.P;
                x0.f0_2 boxLocals = composer3.m();
                K0.r_2 boxMaterialized = K0.a_2.d(boxModifier, composer3);
                j1.k_2.O.getClass();
                j1.i boxFactory = j1.j.b;
                // Starts the box layout node: it is created on first composition and reused on
                // recomposition.
                composer3.c0();
                if (composer3.O) {
                    composer3.l(boxFactory);
                } else {
                    composer3.l0();
                }
                x0.d_2.a0(boxPolicy, j1.j.g, composer3);
                x0.d_2.a0(boxLocals, j1.j.f, composer3);
                j1.h_2 boxSetKey = j1.j.j;
                // The composite key is rewritten only when it is new or differs from the stored
                // one.
                if (composer3.O || !n9.k_2.a(composer3.N(), Integer.valueOf(boxKey))) {
                    R1.f_2.x(boxKey, composer3, boxKey, boxSetKey);
                }
                x0.d_2.a0(boxMaterialized, j1.j.d, composer3);
                K0.r_2 closeIconModifier = androidx.compose.foundation.layout.b_2.a.a(closeModifier, K0.b_2.V);
                n0.l0_2.b(G7_2.a(), "Close", closeIconModifier, AppTheme.closeIconColor(N0_2.a(composer3), composer3), composer3, 0);
                // Closes the group opened for the box node; removing it would leave the composer
                // groups unbalanced.
                composer3.p(true);
                return Z8.p_2.a;
            case 3:
                x0.o_2 composer4 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                    return Z8.p_2.a;
                }
                // Active shows the pause drawable and pause label; inactive shows play, so the
                // label always matches the icon.
                W0.c_2 audioPainter = H6_2.a(this.isActive ? 2131231001 : 2131231003, 0, composer4);
                String audioLabel = this.isActive ? "Pause Audio" : "Play Audio";
                long audioTint = ((u0.b0_2) composer4.k(u0.d0_2.a)).a;
                q6_2.a(audioPainter, audioLabel, null, null, null, 0.0f, new R0.o_2(audioTint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(audioTint, 5) : new PorterDuffColorFilter(R0.r_2.E(audioTint), R0.r_2.I(5))), composer4, 0, 60);
                return Z8.p_2.a;
            case 4:
                x0.o_2 composer5 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                    return Z8.p_2.a;
                }
                W0.c_2 audioPainter2 = H6_2.a(this.isActive ? 2131231001 : 2131231003, 0, composer5);
                String audioLabel2 = this.isActive ? "Pause Audio" : "Play Audio";
                long audioTint2 = ((u0.b0_2) composer5.k(u0.d0_2.a)).a;
                q6_2.a(audioPainter2, audioLabel2, null, null, null, 0.0f, new R0.o_2(audioTint2, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(audioTint2, 5) : new PorterDuffColorFilter(R0.r_2.E(audioTint2), R0.r_2.I(5))), composer5, 0, 60);
                return Z8.p_2.a;
            case 5:
                x0.o_2 composer6 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                    return Z8.p_2.a;
                }
                W0.c_2 audioPainter3 = H6_2.a(this.isActive ? 2131231001 : 2131231003, 0, composer6);
                String audioLabel3 = this.isActive ? "Pause Audio" : "Play Audio";
                // Same as the two kinds above but with a fixed 20 dp size.
                K0.r_2 audioModifier = androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 20);
                long audioTint3 = ((u0.b0_2) composer6.k(u0.d0_2.a)).a;
                q6_2.a(audioPainter3, audioLabel3, audioModifier, null, null, 0.0f, new R0.o_2(audioTint3, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(audioTint3, 5) : new PorterDuffColorFilter(R0.r_2.E(audioTint3), R0.r_2.I(5))), composer6, 384, 56);
                return Z8.p_2.a;
            case 6:
                x0.o_2 composer7 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                    return Z8.p_2.a;
                }
                K0.o_2 columnModifier = K0.o_2.a;
                c0.w_2 columnPolicy = c0.u_2.a(c0.j.c, K0.b_2.d0, composer7, 0);
                int columnKey = composer7.P;
                x0.f0_2 columnLocals = composer7.m();
                K0.r_2 columnMaterialized = K0.a_2.d(columnModifier, composer7);
                j1.k_2.O.getClass();
                j1.i columnFactory = j1.j.b;
                composer7.c0();
                if (composer7.O) {
                    composer7.l(columnFactory);
                } else {
                    composer7.l0();
                }
                x0.d_2.a0(columnPolicy, j1.j.g, composer7);
                x0.d_2.a0(columnLocals, j1.j.f, composer7);
                j1.h_2 columnSetKey = j1.j.j;
                if (composer7.O || !n9.k_2.a(composer7.N(), Integer.valueOf(columnKey))) {
                    R1.f_2.x(columnKey, composer7, columnKey, columnSetKey);
                }
                x0.d_2.a0(columnMaterialized, j1.j.d, composer7);
                c0.x_2 columnScope = c0.x_2.a;
                F0.d_2 visibleContent = SettingsComposables.animatedContent;
                // The animated content is shown only while isActive is true.
                androidx.compose.animation.a_2.c(columnScope, this.isActive, null, null, null, null, visibleContent, composer7, 1572870, 30);
                q7.a(null, false, false, composer7, 0, 7);
                // Ends the column node group opened above.
                composer7.p(true);
                return Z8.p_2.a;
            case 7:
                x0.o_2 composer8 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.D()) {
                    composer8.R();
                    return Z8.p_2.a;
                }
                K0.o_2 copyModifier = K0.o_2.a;
                composer8.Y(911340185);
                // The copy icon takes the theme color when active and a fixed color otherwise.
                long copyTint = this.isActive ? ((u0.b0_2) composer8.k(u0.d0_2.a)).a : R0.w_2.c;
                composer8.p(false);
                R0.o_2 copyFilter = new R0.o_2(copyTint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(copyTint, 5) : new PorterDuffColorFilter(R0.r_2.E(copyTint), R0.r_2.I(5)));
                q6_2.a(H6_2.a(2131230967, 6, composer8), "Copy Content", copyModifier, null, null, 0.0f, copyFilter, composer8, 432, 56);
                return Z8.p_2.a;
            case 8:
                x0.o_2 composer9 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.D()) {
                    composer9.R();
                    return Z8.p_2.a;
                }
                K0.o_2 copyModifier2 = K0.o_2.a;
                composer9.Y(911357017);
                long copyTint2 = this.isActive ? ((u0.b0_2) composer9.k(u0.d0_2.a)).a : R0.w_2.c;
                composer9.p(false);
                R0.o_2 copyFilter2 = new R0.o_2(copyTint2, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(copyTint2, 5) : new PorterDuffColorFilter(R0.r_2.E(copyTint2), R0.r_2.I(5)));
                q6_2.a(H6_2.a(2131231007, 6, composer9), "Copy Content", copyModifier2, null, null, 0.0f, copyFilter2, composer9, 432, 56);
                return Z8.p_2.a;
            default:
                x0.o_2 composer10 = (x0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.D()) {
                    composer10.R();
                    return Z8.p_2.a;
                }
                K0.o_2 shareModifier = K0.o_2.a;
                long shareTint = AppTheme.shareIconColor((u0.b0_2) composer10.k(u0.d0_2.a), composer10);
                R0.o_2 shareFilter = new R0.o_2(shareTint, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(shareTint, 5) : new PorterDuffColorFilter(R0.r_2.E(shareTint), R0.r_2.I(5)));
                // The share icon uses a different drawable when active.
                q6_2.a(H6_2.a(this.isActive ? 2131230858 : 2131231013, 0, composer10), "Share Content", shareModifier, null, null, 0.0f, shareFilter, composer10, 432, 56);
                return Z8.p_2.a;
        }
    }
}
