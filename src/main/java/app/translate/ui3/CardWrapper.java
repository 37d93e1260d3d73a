package app.translate.ui3;

import theme.AppColors;
import theme.ThemeColors;

import app.layout.measure.n5_2;

/**
 * Card whose container color follows the dark theme, hosting {@link CardContent}.
 */
public final class CardWrapper implements m9.e_2 {
    public final float fraction;
    public final m9.a_2 onBack;
    public final m9.a_2 onAction;

    public CardWrapper(float fraction, m9.a_2 onBack, m9.a_2 onAction) {
        this.fraction = fraction;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            u0.b0_2 colorScheme = (u0.b0_2) composer.k(u0.d0_2.a);
            u0.b0_2 appColorScheme = ThemeColors.colorScheme;
            composer.Y(-996972517);
            // In the light theme the container falls back to a fixed color constant instead of the
            // scheme color.
            long containerColor = n5_2.a(composer) ? AppColors.darkCard : R0.w_2.e;
            composer.p(false);
            // CardContent is wrapped in a keyed composable lambda, so the card body recomposes
            // under a stable key.
            u0.O0_2.c(null, null, u0.O0_2.x(containerColor, composer), null, null,
                    F0.e_2.c(1600286668, new CardContent(fraction, onBack, onAction), composer), composer, 196608,
                    27);
        }
        return Z8.p_2.a;
    }
}
