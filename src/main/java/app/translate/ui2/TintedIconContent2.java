package app.translate.ui2;

import u0.G0_2;

import x0.Composer;

import app.translate.ui7.H6_2;

/**
 * Composable lambda that draws one drawable icon with a fixed tint and an empty content
 * description.
 */
public final class TintedIconContent2 implements m9.Function2 {
    public final long tint;

    public TintedIconContent2(long j) {
        this.tint = j;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the caller reports no changed inputs and the composer
        // allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            G0_2.a(H6_2.a(2131230966, 6, composer), "", null, this.tint, composer, 48, 4);
        }
        return Z8.Unit.a;
    }
}
