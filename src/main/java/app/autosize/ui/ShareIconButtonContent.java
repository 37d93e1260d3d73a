package app.autosize.ui;

import kotlin.Unit;

import app.layout.measure.q6_2;

import app.translate.ui7.H6_2;

/**
 * Icon content for the dropdown anchor button, with the fixed description "Share Content".
 */
public final class ShareIconButtonContent implements m9.e_2 {
    public final int iconRes;
    public final R0.o_2 colorFilter;

    public ShareIconButtonContent(int iconRes, R0.o_2 colorFilter) {
        this.iconRes = iconRes;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        // If the low two bits equal 2 and the composer can skip, nothing is redrawn.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K0.o_2 modifier = K0.o_2.a;
            q6_2.a(H6_2.a(this.iconRes, 0, composer), "Share Content", modifier, null, null, 0.0F, this.colorFilter, composer, 432, 56);
        }
        return Unit.INSTANCE;
    }
}
