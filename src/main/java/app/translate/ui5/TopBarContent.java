package app.translate.ui5;

import app.translate.TranslationHomeViewModel;
import app.translate.ui.ToolbarLambda;
import app.translate.ui4.ActionFlagSetter;

import c0.m0_2;
import c0.n0_2;

import k1.h0_2;

import app.animation.j0_2;

import u0.h2_2;
import u0.j2_2;
import u0.m2_2;

import x0.O_2;
import x0.U_2;
import x0.f0_2;

/**
 * Top bar row: an optional toolbar when the drop-down flag is set, followed by an action button.
 */
public final class TopBarContent implements m9.e_2 {
    public final TranslationHomeViewModel translationHomeViewModel;
    public final U_2 actionState;
    public final m2_2 toolbarState;
    public final boolean isDropdownExpanded;
    public final boolean shouldScrollToHeader;

    public TopBarContent(boolean z, boolean z2, m2_2 toolbarState, TranslationHomeViewModel translationHomeViewModel, U_2 mutableState) {
        this.shouldScrollToHeader = z;
        this.isDropdownExpanded = z2;
        this.toolbarState = toolbarState;
        this.translationHomeViewModel = translationHomeViewModel;
        this.actionState = mutableState;
    }

    @Override // m9.e_2
    public final Object g(Object obj, Object obj2) {
        x0.o_2 $composer = (x0.o_2) obj;
        // Skipped when nothing changed and skipping is allowed.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.D()) {
            $composer.R();
        } else if (!this.shouldScrollToHeader) {
            K0.o_2 modifier = K0.o_2.a;
            n0_2 rowMeasurePolicy$default = m0_2.b(c0.j.a, K0.b_2.a0, $composer, 0);
            int $changed$iv$iv = $composer.P;
            f0_2 realGroup$iv$iv = $composer.m();
            K0.r_2 touchAccessibility$iv$iv$iv = K0.a_2.d(modifier, $composer);
            j1.i recomposer$iv$iv$iv$iv = j1.j.b;
            $composer.c0();
            if ($composer.O) {
                $composer.l(recomposer$iv$iv$iv$iv);
            } else {
                $composer.l0();
            }
            x0.d_2.a0(rowMeasurePolicy$default, j1.j.g, $composer);
            x0.d_2.a0(realGroup$iv$iv, j1.j.f, $composer);
            j1.h_2 skip$iv = j1.j.j;
            if ($composer.O || !n9.k_2.a($composer.N(), $changed$iv$iv)) {
                R1.f_2.x($changed$iv$iv, $composer, $changed$iv$iv, skip$iv);
            }
            x0.d_2.a0(touchAccessibility$iv$iv$iv, j1.j.d, $composer);
            $composer.Y(-1092775211);
            O_2 value$iv = x0.l_2.a;
            if (this.isDropdownExpanded) {
                $composer.Z(1047866909);
                float it = j2_2.a;
                // Converts the dimension to pixels using the current density, so the toolbar
                // object is rebuilt when density changes.
                int $changed$iv = ((F1.b_2) $composer.k(h0_2.f)).Q(it);
                $composer.Z(-2013870024);
                boolean $changed$iv$iv2 = $composer.d($changed$iv);
                Object value$iv2 = $composer.N();
                // Reused across recompositions unless the pixel value changes.
                if ($changed$iv$iv2 || value$iv2 == value$iv) {
                    value$iv2 = new h2_2($changed$iv);
                    $composer.i0(value$iv2);
                }
                h2_2 TopBar$lambda$18 = (h2_2) value$iv2;
                $composer.p(false);
                $composer.p(false);
                F0.d_2 it2 = ComposableSingletonsMore.titleLambda;
                F0.d_2 function2 = F0.e_2.c(1127258527, new ToolbarLambda(1, this.translationHomeViewModel), $composer);
                j2_2.a(TopBar$lambda$18, this.toolbarState, null, false, false, function2, $composer, 1572912);
            }
            Object rememberedValue$iv = A.u_2.i($composer, false, -1092735922);
            // The flag setter captures only the state object, so it is created once and never
            // rebuilt.
            if (rememberedValue$iv == value$iv) {
                rememberedValue$iv = new ActionFlagSetter(this.actionState, 10);
                $composer.i0(rememberedValue$iv);
            }
            m9.a_2 this_$iv = (m9.a_2) rememberedValue$iv;
            $composer.p(false);
            j0_2.a(this_$iv, null, false, null, ComposableSingletonsMore.buttonLambda, $composer, 24582, 14);
            // Closes the row node opened at the start of this branch.
            $composer.p(true);
        }
        return Z8.p_2.a;
    }
}
