/*
 * Composable body that skips when unchanged, or else wraps the stored content in MaterialTheme
 * with the stored colour scheme and the app's default typography.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app theme's inner content: MaterialTheme with the chosen colour scheme and the app's typography around the
 * content (kind 9 of LaunchScreenLambda, which delegates here).
 */
public final class ThemedMaterialContent implements Function2 {
    /**
     * Despite the names, value holds the ColorScheme and target the content lambda.
     */
    public final Object value;
    public final Object target;

    public ThemedMaterialContent(Object colorScheme, Object content) {
        this.value = colorScheme;
        this.target = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.target;
        Object obj4 = this.value;
        Composer composer = (Composer) obj;
        // Low bits equal to 2 mean no input changed; only then, if the composer allows it, is the
        // group skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Typography typography = AppTypography.defaultTextStyle;
            Function2 content = (Function2) obj3;
            // The default mask 2 makes the null shapes argument fall back to MaterialTheme's
            // default.
            MaterialThemeKt.MaterialTheme((ColorScheme) obj4, null, typography, content, composer, 384, 2);
        }
        return unit;
    }
}
