package app.firstrun2;

import app.theme.ColorTokens;

import app.translate.ui7.ComposeWidgets;
import app.translate.ui7.LoginScreensKt;

import u0.G0_2;

import app.translate.ui7.H6_2;
import app.translate.ui7.I6_2;

/**
 * Composable bodies chosen by variant index. Values 0 and 7 or above draw icons; 1 to 6 delegate
 * to other composables.
 */
public final class ButtonIconContent implements m9.e_2 {
    public static final ButtonIconContent iconButtonIcon = new ButtonIconContent(0);
    public static final ButtonIconContent refreshIcon = new ButtonIconContent(1);
    public static final ButtonIconContent backIcon = new ButtonIconContent(2);
    public static final ButtonIconContent menuIcon = new ButtonIconContent(3);
    public static final ButtonIconContent closeIcon = new ButtonIconContent(4);
    public static final ButtonIconContent searchIcon = new ButtonIconContent(5);
    public static final ButtonIconContent micIcon = new ButtonIconContent(6);
    public static final ButtonIconContent speakerIcon = new ButtonIconContent(7);
    public final int variant;

    public ButtonIconContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                x0.o_2 composer = (x0.o_2) obj;
                // All branches skip only when the changed bits masked with 3 equal 2 and the
                // composer can skip.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Variant 0 draws a 20 dp icon tinted with the text color and labeled with a
                    // content description.
                    G0_2.a(H6_2.a(2131230966, 6, composer), I6_2.a(2131886766, composer), androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 20), ColorTokens.textColor, composer, 384, 0);
                } else {
                    composer.R();
                }
                return Z8.p_2.a;
            case 1:
                x0.o_2 composer2 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Variants 1 and 6 both render the same placeholder.
                    ComposeWidgets.EmptyStatePlaceholder(0, composer2);
                } else {
                    composer2.R();
                }
                return Z8.p_2.a;
            case 2:
                x0.o_2 composer3 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    LoginScreensKt.FooterSection(0, composer3);
                } else {
                    composer3.R();
                }
                return Z8.p_2.a;
            case 3:
                x0.o_2 composer4 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    LoginScreensKt.ProgressDots(0, composer4);
                } else {
                    composer4.R();
                }
                return Z8.p_2.a;
            case 4:
                x0.o_2 composer5 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    LoginScreensKt.LoadingIndicator(0, composer5);
                } else {
                    composer5.R();
                }
                return Z8.p_2.a;
            case 5:
                x0.o_2 composer6 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    LoginScreensKt.HelpSection(0, composer6);
                } else {
                    composer6.R();
                }
                return Z8.p_2.a;
            case 6:
                x0.o_2 composer7 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    ComposeWidgets.EmptyStatePlaceholder(0, composer7);
                } else {
                    composer7.R();
                }
                return Z8.p_2.a;
            default:
                x0.o_2 composer8 = (x0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    // The default variant draws a 22 dp icon in the content color, with its own
                    // description string.
                    G0_2.a(H6_2.a(2131230994, 6, composer8), I6_2.a(2131886362, composer8), androidx.compose.foundation.layout.c_2.n(K0.o_2.a, 22), ColorTokens.contentColor, composer8, 384, 0);
                } else {
                    composer8.R();
                }
                return Z8.p_2.a;
        }
    }
}
