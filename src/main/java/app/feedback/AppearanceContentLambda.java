package app.feedback;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import c0.m0_2;
import c0.n0_2;
import c0.o0;

import u0.b0_2;
import u0.d0_2;
import u0.g2_2;

import x0.CompositionLocalMap;

import app.layout.measure.IconImage;
import app.layout.measure.TextUnits;

import app.theme.AppTheme;
import app.theme.ThemeDefaults;

import app.translate.ui7.PainterResources;
import app.translate.ui7.StringResources;

/**
 * Index 0 and 1 are row bodies for animated visibility, index 2 is the OK button label, and any
 * other index is the Cancel label.
 */
public final class AppearanceContentLambda implements m9.Function3 {
    public static final AppearanceContentLambda INSTANCE_0 = new AppearanceContentLambda(0);
    public static final AppearanceContentLambda INSTANCE_1 = new AppearanceContentLambda(1);
    public static final AppearanceContentLambda INSTANCE_2 = new AppearanceContentLambda(2);
    public static final AppearanceContentLambda INSTANCE_3 = new AppearanceContentLambda(3);
    public final int index;

    public AppearanceContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0: {
                W.w_2 scope = (W.w_2) obj;
                x0.Composer composer = (x0.Composer) obj2;
                ((Number) obj3).intValue();
                // The receiver is the animated visibility scope; the check throws if it is null.
                n9.Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                K0.o_2 modifier = K0.o_2.a;
                K0.Modifier fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f);
                float verticalPadding = ThemeDefaults.currentDimens(composer).spacing.vertical;
                K0.Modifier b = androidx.compose.foundation.layout.a_2.l(fillWidth, ThemeDefaults.currentDimens(composer).spacing.horizontal, verticalPadding);
                K0.h_2 receiver = K0.b_2.b0;
                // Builds a row measure policy; the result is attached to the layout node below.
                n0_2 rowPolicy = m0_2.b(c0.j.a, receiver, composer, 54);
                int receiver2 = composer.P;
                CompositionLocalMap m = composer.m();
                K0.Modifier receiver3 = K0.a_2.d(b, composer);
                j1.k_2.O.getClass();
                j1.i constructor = j1.j.b;
                // Opens a layout node: a new node is created while inserting, otherwise the
                // existing one is reused.
                composer.c0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.l0();
                }
                // The measure policy, locals map, compound key and modifier are written in this
                // order to match the node being set up.
                x0.d_2.a0(rowPolicy, j1.j.g, composer);
                x0.d_2.a0(m, j1.j.f, composer);
                j1.h_2 predicate = j1.j.j;
                // The compound key is written again only on insert or when it differs from the
                // stored one, which avoids redundant node updates.
                if (composer.O || !n9.Intrinsics.areEqual(composer.N(), receiver2)) {
                    R1.f_2.x(receiver2, composer, receiver2, predicate);
                }
                x0.d_2.a0(receiver3, j1.j.d, composer);
                K0.Modifier predicate2 = androidx.compose.foundation.layout.c_2.n(modifier, 14);
                W0.Painter painter = PainterResources.painterResource(app.translate.R.drawable.menu_light, 6, composer);
                long texts = R0.w_2.c;
                // The icon is tinted with the text color. On API 29 and up the platform blend
                // filter is used; older versions fall back to a PorterDuff color filter.
                IconImage.image(painter, "", predicate2, null, null, 0.0f, new R0.o_2(texts, 5, Build.VERSION.SDK_INT >= 29 ? R0.p_2.a.a(texts, 5) : new PorterDuffColorFilter(R0.r_2.E(texts), R0.r_2.I(5))), composer, 1573296, 56);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, ThemeDefaults.currentDimens(composer).spacing.small), composer);
                String n = StringResources.getString2(app.translate.R.string.light, composer);
                long compilations = TextUnits.sp(14);
                x0.Composer composer1 = composer;
                // The label uses 14 sp and the same color as the icon, so the icon and text match.
                g2_2.b(n, null, texts, compilations, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3456, 0, 131058);
                // Closes the node opened above; every c0 call must have a matching close or the
                // composition tree breaks.
                composer1.p(true);
                return Z8.Unit.INSTANCE;
            }
            case 1: {
                W.w_2 scope2 = (W.w_2) obj;
                x0.Composer composer2 = (x0.Composer) obj2;
                ((Number) obj3).intValue();
                n9.Intrinsics.checkNotNullParameter(scope2, "$this$AnimatedVisibility");
                K0.o_2 modifier2 = K0.o_2.a;
                K0.Modifier b2 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.f(modifier2, 1.0f), ThemeDefaults.currentDimens(composer2).spacing.horizontal, ThemeDefaults.currentDimens(composer2).spacing.vertical);
                K0.h_2 receiver4 = K0.b_2.b0;
                n0_2 rowPolicy2 = m0_2.b(c0.j.a, receiver4, composer2, 54);
                int receiver5 = composer2.P;
                CompositionLocalMap m2 = composer2.m();
                K0.Modifier receiver6 = K0.a_2.d(b2, composer2);
                j1.k_2.O.getClass();
                j1.i constructor2 = j1.j.b;
                composer2.c0();
                if (composer2.O) {
                    composer2.l(constructor2);
                } else {
                    composer2.l0();
                }
                x0.d_2.a0(rowPolicy2, j1.j.g, composer2);
                x0.d_2.a0(m2, j1.j.f, composer2);
                j1.h_2 predicate3 = j1.j.j;
                if (composer2.O || !n9.Intrinsics.areEqual(composer2.N(), receiver5)) {
                    R1.f_2.x(receiver5, composer2, receiver5, predicate3);
                }
                x0.d_2.a0(receiver6, j1.j.d, composer2);
                String n2 = StringResources.getString2(app.translate.R.string.dark, composer2);
                long compilations2 = TextUnits.sp(16);
                // The dark option uses 16 sp, while the light option uses 14 sp.
                g2_2.b(n2, modifier2, R0.w_2.c, compilations2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                composer2.p(true);
                return Z8.Unit.INSTANCE;
            }
            case 2: {
                o0 receiver7 = (o0) obj;
                x0.Composer composer3 = (x0.Composer) obj2;
                int i2 = ((Number) obj3).intValue();
                n9.Intrinsics.checkNotNullParameter(receiver7, "$this$TextButton");
                // For these lambdas, changed & 17 == 16 means the inputs are unchanged, and the
                // body may skip.
                if ((i2 & 17) == 16 && composer3.D()) {
                    composer3.R();
                } else {
                    String n3 = StringResources.getString2(app.translate.R.string.ok, composer3);
                    // Packs 16 as a sp-typed text unit; the type bits sit in the upper word of the
                    // long.
                    long compilations3 = TextUnits.pack(16.0f, 4294967296L);
                    g2_2.b(n3, null, AppTheme.selectedItemColor((b0_2) composer3.k(d0_2.a), composer3), compilations3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131058);
                }
                return Z8.Unit.INSTANCE;
            }
            default: {
                o0 receiver8 = (o0) obj;
                x0.Composer composer4 = (x0.Composer) obj2;
                int i3 = ((Number) obj3).intValue();
                n9.Intrinsics.checkNotNullParameter(receiver8, "$this$TextButton");
                if ((i3 & 17) == 16 && composer4.D()) {
                    composer4.R();
                } else {
                    String n4 = StringResources.getString2(app.translate.R.string.cancel, composer4);
                    long compilations4 = TextUnits.pack(16.0f, 4294967296L);
                    g2_2.b(n4, null, AppTheme.selectedItemColor((b0_2) composer4.k(d0_2.a), composer4), compilations4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131058);
                }
                return Z8.Unit.INSTANCE;
            }
        }
    }
}
