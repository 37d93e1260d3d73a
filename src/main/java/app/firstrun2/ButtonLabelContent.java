package app.firstrun2;

import app.theme.ColorTokens;
import app.theme.DimenTokens;
import app.theme.Typography;

import app.translate.ui4.SemanticsBlock;

import u0.G0_2;
import u0.g2_2;

import app.layout.measure.l6_2;
import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * One class serves seven composable content bodies, chosen by the variant index given to each
 * shared instance. Indices above 5 fall through to the default body.
 */
public final class ButtonLabelContent implements m9.f_2 {
    public static final ButtonLabelContent animatedVisibilityContent = new ButtonLabelContent(0);
    public static final ButtonLabelContent buttonLabel = new ButtonLabelContent(1);
    public static final ButtonLabelContent outlinedButtonIcon = new ButtonLabelContent(2);
    public static final ButtonLabelContent outlinedButtonLabel = new ButtonLabelContent(3);
    public static final ButtonLabelContent textButtonLabel = new ButtonLabelContent(4);
    public static final ButtonLabelContent outlinedButtonText = new ButtonLabelContent(5);
    public static final ButtonLabelContent buttonText = new ButtonLabelContent(6);
    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // Variants 1 to 6 skip when the changed bits masked with 17 equal 16 and the composer can
        // skip. Variant 0 always composes.
        switch (this.variant) {
            case 0:
                W.w_2 animatedVisibilityScope = (W.w_2) obj;
                x0.o_2 composer = (x0.o_2) obj2;
                ((Number) obj3).intValue();
                n9.k_2.f(animatedVisibilityScope, "$this$AnimatedVisibility");
                // Variant 0: a rounded, bordered caption row with an icon, an 8 dp gap and text,
                // shown inside AnimatedVisibility.
                h0.e_2 shape = h0.f_2.e(DimenTokens.captionSize);
                K0.o_2 modifierCompanion = K0.o_2.a;
                K0.r_2 bordered = l6_2.b(androidx.compose.foundation.a_2.b(modifierCompanion, ColorTokens.surfaceColor, shape), 1, ColorTokens.borderColor, shape);
                // The group key must stay stable so the remembered semantics block is found again
                // on later compositions.
                composer.Y(410573289);
                Object objRememberedValue = composer.N();
                // Creates the semantics block only on first composition; later passes reuse the
                // stored instance.
                if (objRememberedValue == x0.l_2.a) {
                    objRememberedValue = new SemanticsBlock(6);
                    composer.i0(objRememberedValue);
                }
                m9.c_2 semantics = (m9.c_2) objRememberedValue;
                composer.p(false);
                // The boolean argument set to true is passed into the semantics call together with
                // the remembered semantics block.
                K0.r_2 withSemantics = q1.m_2.b(bordered, true, semantics);
                float vertical = 10;
                // Padding is 12 start, 10 top, 16 end and 10 bottom. The extra end padding
                // balances the leading icon.
                K0.r_2 padded = androidx.compose.foundation.layout.a_2.n(withSemantics, 12, vertical, 16, vertical);
                K0.h_2 centerVertically = K0.b_2.b0;
                c0.n0_2 rowPolicy = c0.m0_2.b(c0.j.a, centerVertically, composer, 48);
                int keyHash = composer.P;
                x0.f0_2 localMap = composer.m();
                K0.r_2 materialized = K0.a_2.d(padded, composer);
                j1.i nodeFactory = j1.j.b;
                // The order here matters: start the node, create it or reuse it, then set the
                // measure policy, locals, key hash and modifier before emitting children.
                composer.c0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                x0.d_2.a0(rowPolicy, j1.j.g, composer);
                x0.d_2.a0(localMap, j1.j.f, composer);
                j1.h_2 setKeyHash = j1.j.j;
                // The key hash is written only for a new node or when the stored hash differs, so
                // unchanged nodes avoid redundant updates.
                if (composer.O || !n9.k_2.a(composer.N(), keyHash)) {
                    R1.f_2.x(keyHash, composer, keyHash, setKeyHash);
                }
                x0.d_2.a0(materialized, j1.j.d, composer);
                W0.c_2 painter = H6_2.a(2131230986, 6, composer);
                G0_2.a(painter, null, androidx.compose.foundation.layout.c_2.n(modifierCompanion, DimenTokens.iconSize), ColorTokens.contentColor, composer, 432, 0);
                c0.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierCompanion, 8), composer);
                String string2 = I6_2.a(2131886648, composer);
                s1.I_2 textValue = Typography.captionStyle;
                g2_2.b(string2, null, R0.w_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textValue, composer, 384, 1572864, 65530);
                // Closes the row node opened above. Every path through variant 0 must reach this
                // call to keep the composer balanced.
                composer.p(true);
                return Z8.p_2.a;
            case 1:
                c0.o0 buttonScope = (c0.o0) obj;
                x0.o_2 composer2 = (x0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope, "$this$Button");
                if ((iIntValue & 17) != 16 || !composer2.D()) {
                    // Variant 1 is primary button text with the default color and the primary
                    // button style.
                    g2_2.b(I6_2.a(2131886770, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.primaryButtonStyle, composer2, 0, 1572864, 65534);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            case 2:
                c0.o0 buttonScope2 = (c0.o0) obj;
                x0.o_2 composer3 = (x0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope2, "$this$OutlinedButton");
                if ((iIntValue2 & 17) != 16 || !composer3.D()) {
                    // Variant 2 is an outlined button with a 20 dp icon, a 10 dp gap and
                    // secondary-colored text.
                    W0.c_2 painterPainterResource = H6_2.a(2131230948, 6, composer3);
                    K0.o_2 modifierCompanion2 = K0.o_2.a;
                    q6_2.a(painterPainterResource, null, androidx.compose.foundation.layout.c_2.n(modifierCompanion2, 20), null, null, 0.0f, null, composer3, 432, 120);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.r(modifierCompanion2, 10), composer3);
                    g2_2.b(I6_2.a(2131886323, composer3), null, ColorTokens.secondaryTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.outlinedButtonStyle, composer3, 0, 1572864, 65530);
                } else {
                    composer3.R();
                }
                return Z8.p_2.a;
            case 3:
                c0.o0 buttonScope3 = (c0.o0) obj;
                x0.o_2 composer4 = (x0.o_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope3, "$this$OutlinedButton");
                if ((iIntValue3 & 17) != 16 || !composer4.D()) {
                    // Variant 3 is outlined button text in the outlined button color.
                    g2_2.b(I6_2.a(2131886729, composer4), null, ColorTokens.outlinedButtonColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.outlinedButtonStyle, composer4, 0, 1572864, 65530);
                } else {
                    composer4.R();
                }
                return Z8.p_2.a;
            case 4:
                c0.o0 buttonScope4 = (c0.o0) obj;
                x0.o_2 composer5 = (x0.o_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope4, "$this$TextButton");
                if ((iIntValue4 & 17) != 16 || !composer5.D()) {
                    g2_2.b(I6_2.a(2131886726, composer5), null, ColorTokens.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer5, 0, 1572864, 65530);
                } else {
                    composer5.R();
                }
                return Z8.p_2.a;
            case 5:
                c0.o0 buttonScope5 = (c0.o0) obj;
                x0.o_2 composer6 = (x0.o_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope5, "$this$OutlinedButton");
                if ((iIntValue5 & 17) != 16 || !composer6.D()) {
                    // Variant 5 uses the same text style as variant 4 with a different string.
                    // Variant 6 uses that style with the default color.
                    g2_2.b(I6_2.a(2131886358, composer6), null, ColorTokens.contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer6, 0, 1572864, 65530);
                } else {
                    composer6.R();
                }
                return Z8.p_2.a;
            default:
                c0.o0 buttonScope6 = (c0.o0) obj;
                x0.o_2 composer7 = (x0.o_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                n9.k_2.f(buttonScope6, "$this$Button");
                if ((iIntValue6 & 17) != 16 || !composer7.D()) {
                    g2_2.b(I6_2.a(2131886359, composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.textButtonStyle, composer7, 0, 1572864, 65534);
                } else {
                    composer7.R();
                }
                return Z8.p_2.a;
        }
    }
}
