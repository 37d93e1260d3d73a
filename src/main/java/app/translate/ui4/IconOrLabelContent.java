package app.translate.ui4;

import java.util.ArrayList;

import u0.g2_2;

import app.translate.theme.AppColors;
import app.theme.AppTheme;
import app.translate.theme.AppTypography;
import app.translate.ui7.ArrowBackIcon;
import app.translate.ui7.PainterLoader;
import app.translate.ui7.StringLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function2 class with four composable bodies chosen by kind: 0 back-arrow icon, 1 row with a
 * fixed icon and label or the given text, 2 text with a trailing icon, any other value plain text.
 */
public final class IconOrLabelContent implements Function2 {
    public final int kind;

    public IconOrLabelContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {

        Unit unit = Unit.a;

        switch (kind) {
            case 0: {
                final x0.o_2 composer = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.R();

                } else {
                    // The back arrow vector is built once and cached.
                    X0.f_2 icon = ArrowBackIcon.cached;
                    if (icon == null) {
                        // A 24 by 24 viewport with auto-mirroring, so the arrow flips in
                        // right-to-left layouts.
                        X0.e_2 builder = new X0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = X0.G_2.a;
                        R0.T_2 solidColor = new R0.T_2(R0.w_2.b);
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
                        // The path keeps its command list in S; this extra entry is added directly
                        // before the path is closed.
                        list.add(new X0.z_2(-2.0F));
                        path.c();

                        X0.e_2.a(builder, list, solidColor);
                        // Stores the built icon so later compositions reuse it instead of
                        // rebuilding the path.
                        icon = ArrowBackIcon.cached = builder.b();
                    }

                    long colour = AppTheme.iconColor((u0.b0_2) composer.k(u0.d0_2.a), composer);

                    // this.text is used as the icon's content description for accessibility.
                    u0.G0_2.b(
                            icon,
                            this.text,
                            null,
                            colour,
                            composer,
                            0,
                            4
                    );
                }

                return unit;
            }
            case 1: {
                final x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.R();
                } else {
                    final K0.o_2 modifier1 = K0.o_2.a;
                    // With no text, shows the fixed icon and string resource row; otherwise shows
                    // the given text alone.
                    if (text == null) {
                        composer2.Y(-1147020007);
                        K0.r_2 padding = androidx.compose.foundation.layout.a_2.m(
                                modifier1,
                                10,
                                0.0F,
                                2
                        );
                        K0.h_2 alignment = K0.b_2.b0;
                        c0.n0_2 rowMeasure = c0.m0_2.b(
                                c0.j.a,
                                alignment,
                                composer2,
                                48
                        );

                        int n = composer2.P;
                        x0.f0_2 compositionLocalMap2 = composer2.m();
                        K0.r_2 modifier = K0.a_2.d(
                                padding,
                                composer2
                        );

                        j1.i nodeFactory = j1.j.b;
                        composer2.c0();

                        if (composer2.O) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.l0();
                        }

                        x0.d_2.a0(
                                rowMeasure,
                                j1.j.g,
                                composer2
                        );

                        x0.d_2.a0(
                                compositionLocalMap2,
                                j1.j.f,
                                composer2
                        );

                        j1.h_2 nodeSetter = j1.j.j;

                        if (composer2.O || !Intrinsics.a(composer2.N(), n)) {
                            R1.f_2.x(
                                    n,
                                    composer2,
                                    n,
                                    nodeSetter
                            );
                        }

                        x0.d_2.a0(
                                modifier,
                                j1.j.d,
                                composer2
                        );

                        W0.c_2 icon = PainterLoader.load(
                                2131230985,
                                6,
                                composer2
                        );
                        long iconTint = AppColors.iconTint;
                        u0.G0_2.a(
                                icon,
                                null,
                                androidx.compose.foundation.layout.c_2.n(
                                        modifier1,
                                        18
                                ),
                                iconTint,
                                composer2,
                                432,
                                0
                        );
                        // Leaves a 6-unit gap between the icon and the label.
                        c0.c_2.b(
                                androidx.compose.foundation.layout.c_2.r(
                                        modifier1,
                                        6
                                ),
                                composer2
                        );
                        String b = StringLoader.load(
                                2131886357,
                                composer2
                        );
                        s1.I_2 textStyle = AppTypography.buttonLabel;

                        g2_2.b(
                                b,
                                null,
                                AppColors.textPrimary,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                textStyle,
                                composer2,
                                0,
                                1575984,
                                55290
                        );

                        // The first call closes the row node and the second closes the group
                        // opened for the null-text branch; the order must match the opens.
                        composer2.p(true);
                        composer2.p(false);

                    } else {
                        composer2.Y(-1146369534);

                        K0.r_2 modifier = androidx.compose.foundation.layout.a_2.m(
                                modifier1,
                                14,
                                0.0F,
                                2
                        );

                        s1.I_2 textStyle2 = AppTypography.label;
                        long txtColor2 = AppColors.textPrimary;

                        g2_2.b(
                                text,
                                modifier,
                                txtColor2,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                textStyle2,
                                composer2,
                                48,
                                1575984,
                                55288
                        );

                        // Closes only the group, because this branch opens no layout node.
                        composer2.p(false);
                    }
                }

                return unit;
            }
            case 2: {
                final x0.o_2 composer3 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.R();

                } else {
                    K0.o_2 modifier3 = K0.o_2.a;
                    K0.r_2 padding = androidx.compose.foundation.layout.a_2.o(
                            modifier3,
                            14,
                            0.0F,
                            8,
                            0.0F,
                            10
                    );
                    K0.h_2 alignment2 = K0.b_2.b0;

                    c0.n0_2 rowMeasure1 = c0.m0_2.b(
                            c0.j.a,
                            alignment2,
                            composer3,
                            48
                    );
                    int n2 = composer3.P;
                    x0.f0_2 compositionLocalMap1 = composer3.m();
                    K0.r_2 materialized = K0.a_2.d(
                            padding,
                            composer3
                    );
                    j1.i nodeFactory1 = j1.j.b;
                    composer3.c0();

                    if (composer3.O) {
                        composer3.l(nodeFactory1);
                    } else {
                        composer3.l0();
                    }

                    x0.d_2.a0(
                            rowMeasure1,
                            j1.j.g,
                            composer3
                    );

                    x0.d_2.a0(
                            compositionLocalMap1,
                            j1.j.f,
                            composer3
                    );

                    j1.h_2 nodeSetter = j1.j.j;

                    if (composer3.O || !Intrinsics.a(composer3.N(), n2)) {
                        R1.f_2.x(
                                n2,
                                composer3,
                                n2,
                                nodeSetter
                        );
                    }

                    x0.d_2.a0(
                            materialized,
                            j1.j.d,
                            composer3
                    );

                    // The text takes weight 1 with fill, so the trailing icon always stays at the
                    // row's end and long text shortens instead of pushing it out.
                    K0.r_2 modifier5 = c0.p0.a.a(
                            modifier3,
                            1.0F,
                            true
                    );

                    s1.I_2 textStyle3 = AppTypography.label;
                    long txtColor3 = AppColors.textPrimary;
                    g2_2.b(
                            text,
                            modifier5,
                            txtColor3,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            textStyle3,
                            composer3,
                            0,
                            1575984,
                            55288
                    );

                    W0.c_2 icon2 = PainterLoader.load(2131230987, 6, composer3);
                    long l4 = AppColors.accentIcon;

                    K0.r_2 size3 = androidx.compose.foundation.layout.c_2.n(modifier3, 22);
                    u0.G0_2.a(icon2, null, size3, l4, composer3, 432, 0);
                    // Closes the row node opened above.
                    composer3.p(true);
                }

                return unit;
            }
            default: {
                final x0.o_2 composer4 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.R();
                } else {
                    n0.a1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }

                return unit;
            }
        }

    }

    public final String text;
}
