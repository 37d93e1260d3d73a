package app.translate.ui2;

import u0.G0_2;

import app.translate.ui7.PainterResources;
import app.translate.ui7.StringResources;

import m9.Function2;

import W0.Painter;

import Z8.Unit;

/**
 * Draws an icon tinted by tint, or by the fixed colour R0.w_2.c when useAltIcon is set.
 */
public final class TintedIconContent implements Function2 {
    // Chooses which of the merged lambda bodies runs
    public final int selector;
    public final boolean useAltIcon;
    public final long tint;

    public TintedIconContent(int selector, long tint, boolean useAltIcon) {
        this.selector = selector;
        this.useAltIcon = useAltIcon;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        switch (selector) {
            case 0: {
                x0.o_2 composer = (x0.o_2) composerValue;
                // A low-bits value of 2 with a skippable composer means the inputs are unchanged,
                // so drawing is skipped.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    // Selector 0 always draws the same drawable and uses an empty description, so
                    // the icon is not announced.
                    G0_2.a(PainterResources.painterResource(2131231010, 6, composer), "", null, useAltIcon ? R0.w_2.c : tint, composer, 48, 4);
                }
                return Unit.a;
            }
            default: {
                x0.o_2 composer = (x0.o_2) composerValue;
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.R();
                } else {
                    Painter painter = PainterResources.painterResource(useAltIcon ? 2131231091 : 2131231010, 0, composer);
                    composer.Y(2027054878);
                    // The alternative icon gets a null description; only the default icon reads a
                    // string resource.
                    String s = useAltIcon ? null : StringResources.getString2(2131886440, composer);
                    composer.p(false);
                    G0_2.a(painter, s, null, useAltIcon ? R0.w_2.c : tint, composer, 0, 4);
                }
                return Unit.a;
            }
        }
    }
}
