/*
 * Draws a Material card and passes its three captured values to a new CardContent that becomes the
 * card body. The container color is the dark card color in dark theme and white otherwise.
 */
package app.translate.ui3;

import theme.AppColors;
import app.theme.AppTheme;

import app.layout.measure.ThemeUtils;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import app.compose.bridge.CardBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.LambdaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Card whose container color follows the dark theme, hosting {@link CardContent}.
 */
public final class CardWrapper implements Function2 {
    public final float fraction;
    public final Function0 onBack;
    public final Function0 onAction;

    public CardWrapper(float fraction, Function0 onBack, Function0 onAction) {
        this.fraction = fraction;
        this.onBack = onBack;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Skips only when bit 1 is set, bit 0 is clear and the composer can skip. For example,
        // changed 2 may skip and 3 always recomposes.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colorScheme = composer.consume(ColorSchemeKt.getLocalColorScheme());
            ColorScheme appColorScheme = AppTheme.lightColors;
            // A replace group with a fixed key brackets the theme check that picks the container
            // color.
            composer.startReplaceGroup(-996972517);
            long containerColor = ThemeUtils.isDarkTheme(composer) ? AppColors.darkCard : ColorBridge.getWhite();
            composer.endReplaceGroup();
            // The body is wrapped by rememberComposableLambda under a fixed key. Each run builds a
            // new CardContent from the current fraction and callbacks.
            CardKt.Card(null, null, CardBridge.cardColors(containerColor, composer, 0), null, null,
                    LambdaBridge.rememberComposableLambda(1600286668, new CardContent(fraction, onBack, onAction), composer), composer, 196608,
                    27);
        }
        return Unit.INSTANCE;
    }
}
