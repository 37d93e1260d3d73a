package app.translate.ui;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.zoho.translate.LaunchActivity;

import app.auth.login.LambdaInvoker;
import app.translate.ui5.ComposableSingletonsMore;
import app.translate.theme.AppThemeKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.translate.A0_2;

import app.layout.measure.I5_2;
import app.layout.measure.d6_2;
import app.layout.measure.q6_2;

import app.translate.ui7.D7_2;
import app.translate.ui7.H6_2;

/**
 * Toolbar composable bodies chosen by kind, sharing a single captured value.
 */
public final class ToolbarLambda implements m9.e_2 {
    public final int kind;
    public final Object value;

    public ToolbarLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.value;
        switch (this.kind) {
            case 0:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        unnamed.d_2 windowSize = I5_2.a(composer);
                        LaunchActivity launchActivity = (LaunchActivity) obj3;
                        // The activity's content is wrapped in the app theme, with the window size
                        // passed into the launch-screen body.
                        AppThemeKt.AppTheme(false, false,
                                F0.e_2.c(-909674413, new LaunchScreenLambda(windowSize, 0, launchActivity), composer),
                                composer, 384);
                    }
                    return unit;
                }
            case 1:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        composer.Y(-876449799);
                        A0_2 viewModel = (A0_2) obj3;
                        boolean changed = composer.h(viewModel);
                        Object remembered = composer.N();
                        if (changed || remembered == x0.l_2.a) {
                            remembered = new LambdaInvoker(9, viewModel);
                            composer.i0(remembered);
                        }
                        m9.a_2 onClick = (m9.a_2) remembered;
                        composer.p(false);
                        n0.j0_2.a(onClick, null, false, null, ComposableSingletonsMore.menuIcon, composer, 24576, 14);
                    }
                    return unit;
                }
            case 2:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((3 & ((Number) obj2).intValue()) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        R0.p_2 filterFactory = R0.p_2.a;
                        Integer num = (Integer) obj3;
                        // A null resource id falls back to the built-in back arrow; otherwise the
                        // given drawable is shown.
                        if (num == null) {
                            composer.Y(-632949866);
                            X0.f_2 backIcon = D7_2.a;
                            // The arrow vector is built lazily and cached in a static field.
                            if (backIcon == null) {
                                X0.e_2 builder = new X0.e_2("Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int fillType = X0.G_2.a;
                                long black = R0.w_2.b;
                                R0.T_2 fill = new R0.T_2(black);
                                A4.c_2 path = new A4.c_2((byte) 0, 4);
                                path.n(20.0F, 11.0F);
                                path.k(7.83F);
                                path.m(5.59F, -5.59F);
                                path.l(12.0F, 4.0F);
                                path.m(-8.0F, 8.0F);
                                path.m(8.0F, 8.0F);
                                path.m(1.41F, -1.41F);
                                path.l(7.83F, 13.0F);
                                path.k(20.0F);
                                ArrayList list = path.S;
                                list.add(new X0.z_2(-2.0F));
                                path.c();
                                X0.e_2.a(builder, list, fill);
                                backIcon = builder.b();
                                D7_2.a = backIcon;
                            }
                            long tint = AppThemeKt.iconTintColor((u0.b0_2) composer.k(u0.d0_2.a), composer);
                            ColorFilter filter;
                            // From API 29 the factory builds the blend-mode filter; older versions
                            // use a PorterDuff filter for mode 5 instead.
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = filterFactory.a(tint, 5);
                            } else {
                                int argb = R0.r_2.E(tint);
                                PorterDuff.Mode mode = R0.r_2.I(5);
                                filter = new PorterDuffColorFilter(argb, mode);
                            }
                            q6_2.b(backIcon, "BackButton", null, new R0.o_2(tint, 5, filter), composer, 48, 60);
                            composer.p(false);
                        } else {
                            composer.Y(-632639959);
                            W0.c_2 painter = H6_2.a(num, 0, composer);
                            long tint = AppThemeKt.iconTintColor((u0.b0_2) composer.k(u0.d0_2.a), composer);
                            ColorFilter filter;
                            if (Build.VERSION.SDK_INT >= 29) {
                                filter = filterFactory.a(tint, 5);
                            } else {
                                int argb = R0.r_2.E(tint);
                                PorterDuff.Mode mode = R0.r_2.I(5);
                                filter = new PorterDuffColorFilter(argb, mode);
                            }
                            q6_2.a(painter, "BackButton", null, null, null, 0.0F, new R0.o_2(tint, 5, filter), composer,
                                    48, 60);
                            composer.p(false);
                        }
                    }
                    return unit;
                }
            default:
                {
                    x0.o_2 composer = (x0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        O2.p_2 modifier = d6_2.b(O2.n_2.a, 10);
                        String string = ((Context) obj3).getString(2131886622);
                        // Guards the platform getString result against null.
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        d3.a_2 color = ((W2.b_2) composer.k(O2.j.e)).i;
                        long fontSize = w5.j0_2.c(16);
                        F1.m_2 size = new F1.m_2(fontSize);
                        c3.b_2 weight = new c3.b_2(3);
                        x5.e0_2.a(string, modifier, new c3.e_2(color, size, weight, 108), 0, composer, 0, 8);
                    }
                    return unit;
                }
        }
    }
}
