package app.translate.ui4;

import u0.g2_2;

import app.translate.ui7.I6_2;

/**
 * One class renders the label of several buttons; index picks the string resource, and any index
 * above 7 uses the default case.
 */
public final class ButtonTextComposable implements m9.f_2 {
    public static final ButtonTextComposable primaryButtonText = new ButtonTextComposable(0);
    public static final ButtonTextComposable outlinedButtonText = new ButtonTextComposable(1);
    public static final ButtonTextComposable secondaryButtonText = new ButtonTextComposable(2);
    public static final ButtonTextComposable thirdButtonText = new ButtonTextComposable(3);
    public static final ButtonTextComposable fourthButtonText = new ButtonTextComposable(4);
    public static final ButtonTextComposable textButtonText = new ButtonTextComposable(5);
    public static final ButtonTextComposable textButtonAltText = new ButtonTextComposable(6);
    public static final ButtonTextComposable textButtonSmallText = new ButtonTextComposable(7);
    public static final ButtonTextComposable textButtonLargeText = new ButtonTextComposable(8);
    public final int index;

    public ButtonTextComposable(int i) {
        this.index = i;
    }

    @Override
    public final Object e(Object scope, Object p1, Object p2) {
        c0.o0 rowScope = (c0.o0) scope;
        x0.o_2 composer = (x0.o_2) p1;
        int changed = ((Number) p2).intValue();
        switch (this.index) {
            case 0:
                n9.k_2.f(rowScope, "$this$Button");
                // Compose skip check: when the changed bits show no new input and the composer can
                // skip, the label is not redrawn and composer.R() skips the group.
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886384, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 1:
                n9.k_2.f(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886386, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 2:
                n9.k_2.f(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886385, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 3:
                n9.k_2.f(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.D()) {
                    // Case 3 uses the same string resource as case 0; cases 5 and 6 also share
                    // one.
                    g2_2.b(I6_2.a(2131886384, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 4:
                n9.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886383, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 5:
                n9.k_2.f(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886379, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 6:
                n9.k_2.f(rowScope, "$this$Button");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886379, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            case 7:
                n9.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886207, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
            default:
                n9.k_2.f(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.D()) {
                    g2_2.b(I6_2.a(2131886197, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                break;
        }
        return Z8.p_2.a;
    }
}
