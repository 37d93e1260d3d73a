package app.translate.ui3;

import com.zoho.translate.networkhelpers.models.FeedbackData;

import P7.StateSetLambda;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.LicensesViewModel;

/**
 * Composable lambda holder: kind 0 shows a feedback image card, kind 1 the licences screen, and
 * any other kind invokes a stored composable.
 */
public final class FeedbackContent implements m9.f_2 {
    public final int kind;
    public final Object payload;

    public FeedbackContent(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    c0.x_2 columnScope = (c0.x_2) obj;
                    x0.o_2 composer = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(columnScope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.D()) {
                        composer.R();
                    } else {
                        K0.r_2 imageModifier = androidx.compose.foundation.layout.c_2.n(K0.o_2.a, AppTheme.currentDimens(composer).dimens.avatarSize);
                        FeedbackData data = (FeedbackData) this.payload;
                        // With null feedback data, the image loader gets a null path instead of
                        // failing here.
                        d4.s_2.a(data != null ? data.getImagePath() : null, "FeedbackAttachment Image", imageModifier, null, null, null, null,
                                0.0F, null, 0, composer, 48, 1016);
                    }
                    return Z8.p_2.a;
                }
            case 1:
                {
                    c0.h0_2 paddingValues = (c0.h0_2) obj;
                    x0.o_2 composer2 = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(paddingValues, "parentPaddingValues");
                    // The padding-change bit is computed inline here; 0x13 == 18 means the padding
                    // is unchanged and the body can be skipped.
                    if ((((intValue & 6) == 0 ? intValue | (composer2.f(paddingValues) ? 4 : 2) : intValue) & 0x13) == 18 && composer2.D()) {
                        composer2.R();
                    } else {
                        // The licences flow is collected as state, so the list recomposes whenever
                        // the view model emits.
                        x0.U_2 collectAsState = x0.d_2.z(((LicensesViewModel) this.payload).licenses, composer2, 0);
                        K0.r_2 modifier = c0.c_2.k(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                                ThemeDefaults.toolbarIconColor((u0.b0_2) composer2.k(u0.d0_2.a), composer2), R0.r_2.a), paddingValues));
                        h1.J_2 measurePolicy = c0.o_2.e(K0.b_2.R, false);
                        int i = composer2.P;
                        x0.f0_2 currentCompositionLocalMap = composer2.m();
                        K0.r_2 d = K0.a_2.d(modifier, composer2);
                        j1.k_2.O.getClass();
                        j1.i nodeFactory = j1.j.b;
                        composer2.c0();
                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.l0();
                        }
                        x0.d_2.a0(measurePolicy, j1.j.g, composer2);
                        x0.d_2.a0(currentCompositionLocalMap, j1.j.f, composer2);
                        j1.h_2 setKeyHash = j1.j.j;
                        if (composer2.O || !n9.k_2.a(composer2.N(), i)) {
                            R1.f_2.x(i, composer2, i, setKeyHash);
                        }
                        x0.d_2.a0(d, j1.j.d, composer2);
                        composer2.Y(-144095915);
                        // The callback is rebuilt only when the collected state object changes.
                        boolean changed = composer2.f(collectAsState);
                        Object rememberedValue = composer2.N();
                        if (changed || rememberedValue == x0.l_2.a) {
                            rememberedValue = new StateSetLambda(collectAsState, 18);
                            composer2.i0(rememberedValue);
                        }
                        m9.c_2 librariesCallback = (m9.c_2) rememberedValue;
                        composer2.p(false);
                        // Every argument is left at its default apart from the libraries callback;
                        // the mask 255 marks the first eight as defaulted.
                        x5.m0_2.a(null, null, null, false, null, null, null, false, librariesCallback, composer2, 0, 255);
                        composer2.p(true);
                    }
                    return Z8.p_2.a;
                }
            default:
                {
                    m9.e_2 content = (m9.e_2) obj;
                    x0.o_2 composer3 = (x0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    n9.k_2.f(content, "it");
                    if ((intValue & 0x11) == 16 && composer3.D()) {
                        composer3.R();
                    } else {
                        // The stored composable is called with changed flags 0, so it always
                        // decides its own skipping.
                        Integer integer = 0;
                        ((m9.e_2) this.payload).g(composer3, integer);
                    }
                    return Z8.p_2.a;
                }
        }
    }
}
