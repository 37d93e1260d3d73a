package app.translate.ui3;

import u0.g2_2;

import app.layout.measure.K4_2;
import app.layout.measure.q6_2;

import app.translate.ui7.G7_2;
import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

/**
 * Holds eight pieces of composable content, picked by caseId. The shared constants below are the
 * only instances built here.
 */
public final class ComposableContentSwitch implements m9.e_2 {
    public static final ComposableContentSwitch HEADER_TEXT = new ComposableContentSwitch(0);
    public static final ComposableContentSwitch SUBTITLE_TEXT = new ComposableContentSwitch(1);
    public static final ComposableContentSwitch TRANSLATE_BUTTON = new ComposableContentSwitch(2);
    public static final ComposableContentSwitch DIVIDER_ICON = new ComposableContentSwitch(3);
    public static final ComposableContentSwitch ARROW_ICON = new ComposableContentSwitch(4);
    public static final ComposableContentSwitch CLEAR_ICON = new ComposableContentSwitch(5);
    public static final ComposableContentSwitch FEEDBACK_BUTTON = new ComposableContentSwitch(6);
    public static final ComposableContentSwitch TRANSLATE_ACTION = new ComposableContentSwitch(7);
    // Selects which piece of content g() composes
    public final int caseId;


    public ComposableContentSwitch(int index) {
        this.caseId = index;
    }

    @Override
    public final Object g(Object composerArg, Object changedFlags) {
        // Every case begins with the same check. When the low two bits of changedFlags equal 2 and
        // the composer allows skipping, R() keeps the previous output and nothing is drawn again.
        switch (this.caseId) {
            case 0:
                x0.o_2 composer = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    String text = I6_2.a(2131886347, composer);
                    g2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Z8.p_2.a;
            case 1:
                x0.o_2 composer2 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    String text2 = I6_2.a(2131886346, composer2);
                    g2_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Z8.p_2.a;
            case 2:
                x0.o_2 composer3 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();
                } else {
                    // Emits one layout node by hand. The order matters: c0 starts the node, then
                    // the node is either created or reused, then policy, locals, hash and modifier
                    // are set, and p(true) closes it. Changing the order or dropping the close
                    // would leave the composer's node stack unbalanced.
                    K0.o_2 modifier = K0.o_2.a;
                    K0.r_2 alignedModifier = K4_2.a(modifier, h0.f_2.b(50));
                    h1.J_2 columnPolicy = c0.o_2.e(K0.b_2.R, false);

                    int hashCode = composer3.P;
                    x0.f0_2 localMap = composer3.m();
                    K0.r_2 materializedModifier = K0.a_2.d(alignedModifier, composer3);
                    j1.k_2.O.getClass();
                    j1.i factoryLambda = j1.j.b;
                    composer3.c0();
                    // While inserting, a new node is built with the factory. Otherwise the
                    // existing node is reused.
                    if (composer3.O) {
                        composer3.l(factoryLambda);
                    } else {
                        composer3.l0();
                    }

                    x0.d_2.a0(columnPolicy, j1.j.g, composer3);
                    x0.d_2.a0(localMap, j1.j.f, composer3);
                    j1.h_2 setHashCode = j1.j.j;
                    // The composite hash is written only on insertion or when the stored value
                    // differs. This avoids an update on every recomposition.
                    if (composer3.O || !n9.k_2.a(composer3.N(), Integer.valueOf(hashCode))) {
                        R1.f_2.x(hashCode, composer3, hashCode, setHashCode);
                    }
                    x0.d_2.a0(materializedModifier, j1.j.d, composer3);
                    androidx.compose.foundation.layout.b_2 columnScope = androidx.compose.foundation.layout.b_2.a;

                    // The icon and the label below it are laid out as children of the node opened
                    // above.
                    q6_2.a(H6_2.a(2131231121, 6, composer3), "Translate Button", modifier, null, null, 0.0F, null, composer3, 432, 120);

                    String translateString = I6_2.a(2131886773, composer3);
                    long textColor = app.theme.ThemeDefaults.currentDimens(composer3).tokens.labelColor;
                    // Only the label is aligned within the box. The icon keeps the default
                    // alignment taken from the measure policy.
                    K0.r_2 alignedLabelModifier = columnScope.a(modifier, K0.b_2.V);
                    g2_2.b(translateString, alignedLabelModifier, R0.w_2.e, textColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 384, 0, 131056);

                    composer3.p(true);
                }
                return Z8.p_2.a;
            case 3:
                x0.o_2 composer4 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    // The divider icon is sized to 30 and tinted with the theme's divider colour,
                    // read from the current composition.
                    K0.r_2 modifier2 = androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 30);
                    u0.G0_2.a(H6_2.a(2131230851, 6, composer4), "", modifier2, AppTheme.dividerLineColor((u0.b0_2) composer4.k(u0.d0_2.a), composer4), composer4, 432, 0);
                }
                return Z8.p_2.a;
            case 4:
                x0.o_2 composer5 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer5.D()) {
                    composer5.R();
                } else {
                    K0.o_2 modifier3 = K0.o_2.a;
                    u0.G0_2.a(H6_2.a(2131231013, 6, composer5), "", modifier3, AppTheme.dividerLineColor((u0.b0_2) composer5.k(u0.d0_2.a), composer5), composer5, 432, 0);
                }
                return Z8.p_2.a;
            case 5:
                x0.o_2 composer6 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer6.D()) {
                    composer6.R();
                } else {
                    // The empty content description marks this icon as decorative. The same
                    // applies to the arrow and divider icons.
                    u0.G0_2.b(G7_2.a(), "", null, AppTheme.dividerLineColor((u0.b0_2) composer6.k(u0.d0_2.a), composer6), composer6, 48, 4);
                }
                return Z8.p_2.a;
            case 6:
                x0.o_2 composer7 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer7.D()) {
                    composer7.R();
                } else {
                    // Unlike the icons above, no tint is passed here, so the defaults of u0.G0_2.a
                    // apply.
                    u0.G0_2.a(H6_2.a(2131230857, 6, composer7), "sendfeeback", null, 0L, composer7, 48, 12);
                }
                return Z8.p_2.a;
            // This case is the same as case 2, including the node open/close order. A change to
            // one should be made to both.
            default:
                x0.o_2 composer8 = (x0.o_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer8.D()) {
                    composer8.R();
                } else {
                    K0.o_2 modifier4 = K0.o_2.a;
                    K0.r_2 alignedModifier2 = K4_2.a(modifier4, h0.f_2.b(50));
                    h1.J_2 columnPolicy2 = c0.o_2.e(K0.b_2.R, false);

                    int hashCode2 = composer8.P;
                    x0.f0_2 localMap2 = composer8.m();
                    K0.r_2 materializedModifier2 = K0.a_2.d(alignedModifier2, composer8);
                    j1.k_2.O.getClass();
                    j1.i factoryLambda2 = j1.j.b;
                    composer8.c0();
                    if (composer8.O) {
                        composer8.l(factoryLambda2);
                    } else {
                        composer8.l0();
                    }

                    x0.d_2.a0(columnPolicy2, j1.j.g, composer8);
                    x0.d_2.a0(localMap2, j1.j.f, composer8);
                    j1.h_2 setHashCode2 = j1.j.j;
                    if (composer8.O || !n9.k_2.a(composer8.N(), Integer.valueOf(hashCode2))) {
                        R1.f_2.x(hashCode2, composer8, hashCode2, setHashCode2);
                    }
                    x0.d_2.a0(materializedModifier2, j1.j.d, composer8);
                    androidx.compose.foundation.layout.b_2 columnScope2 = androidx.compose.foundation.layout.b_2.a;

                    q6_2.a(H6_2.a(2131231121, 6, composer8), "Translate Button", modifier4, null, null, 0.0F, null, composer8, 432, 120);

                    String translateString2 = I6_2.a(2131886773, composer8);
                    long textColor2 = app.theme.ThemeDefaults.currentDimens(composer8).tokens.labelColor;
                    K0.r_2 alignedLabelModifier2 = columnScope2.a(modifier4, K0.b_2.V);
                    g2_2.b(translateString2, alignedLabelModifier2, R0.w_2.e, textColor2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 384, 0, 131056);

                    composer8.p(true);
                }
                return Z8.p_2.a;
        }
    }
}
