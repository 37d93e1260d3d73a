/*
 * Supplies two composable blocks chosen by kind. Kind 0 draws a size-5 icon on the theme
 * background, tinted with the theme's primaryText and marked with "Text" semantics. Any other kind
 * draws nothing. Both blocks first check the changed flags and skip their group when nothing
 * changed. The shared instances are wrapped by TranslateComposables.
 */
package app.translate.ui8;

import androidx.compose.ui.graphics.Brush;
import app.compose.graphics.ModifierLambda;
import app.compose.lambda.LambdaAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.semantics.SemanticsModifier;
import app.compose.semantics.TextRef;
import app.compose.ui.ColorFilterModifier;
import app.compose.ui.CrashStatsSource;
import androidx.compose.ui.Modifier;
import app.compose.ui.PainterResource;
import app.compose.ui.Theme;
import app.layout.measure.BackgroundModifier;
import app.layout.measure.IconComposable;
import app.layout.measure.SizeModifiers;
import app.theme.AppTheme;
import app.util.ComposeUtils;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks selected by kind: the "Text" icon, or an empty block.
 */
public final class TranslateTextContent implements Function2 {

    public static final TranslateTextContent Primary = new TranslateTextContent(0);
    public static final TranslateTextContent Secondary = new TranslateTextContent(1);
    public final int kind;

    public TranslateTextContent(int kind) {
        this.kind = kind;
    }

    private static void Primary(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 0b10 and the composer allows skipping.
        // For example, changed 2 gives 2 & 3 = 2, and the group is skipped. Changed 3 gives 3, so
        // the icon is drawn even when skipping is allowed.
        if ((0b11 & changed) == 0b10 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierLambda lambdaModifier = new ModifierLambda(24);
            LambdaAdapter lambdaAdapter = new LambdaAdapter(lambdaModifier);
            Modifier modifier = SizeModifiers.sized(lambdaAdapter, 5);
            CompositionLocal themeLocal = Theme.LocalAppTheme;
            AppTheme theme = (AppTheme) composer.consume(themeLocal);
            // The background is added after the size, so it fills the sized area. The semantics
            // modifier is chained after both of them.
            modifier = BackgroundModifier.background(modifier, theme.background);
            TextRef textRef = ComposeUtils.textRef("Text", composer);

            SemanticsModifier semanticsModifier = new SemanticsModifier(textRef);
            final Modifier semantics = modifier.then(semanticsModifier);
            PainterResource painter = new PainterResource(R.drawable.baseline_add_24);
            // The theme is read a second time for the tint. Both reads consume the same
            // composition local, so they return the same theme within one composition.
            AppTheme theme2 = (AppTheme) composer.consume(themeLocal);
            Brush textColor = theme2.primaryText;
            CrashStatsSource tintSource = new CrashStatsSource(textColor);
            ColorFilterModifier colorFilterModifier = new ColorFilterModifier(tintSource);
            IconComposable.icon(painter, semantics, 0, colorFilterModifier, composer, 32816, 8);
        }
    }

    /**
     * Only the skip test is done here. When not skipping, the block still emits nothing, which is
     * what the accent button in LanguageListContent shows.
     */
    private static void Secondary(Composer composer, int changed) {
        if ((0b11 & changed) == 0b10 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer and p2 a Number holding the changed flags. Kind 0 runs Primary,
        // and every other kind runs Secondary.
        switch (kind) {
            case 0: {
                TranslateTextContent.Primary((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
            default: {
                TranslateTextContent.Secondary((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
