/*
 * Supplies the label lambda for a TextButton row. PRIMARY shows the home_upgrade_pill string and
 * SECONDARY the home_login string, both in the primary color of the current Material color scheme.
 * The kind fixed at construction picks the string; any kind other than 0 shows the login text.
 */
package app.camera2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ColorSchemeKt;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.TextBridge;

public final class TextButtonLabel implements Function3 {
    public static final TextButtonLabel PRIMARY = new TextButtonLabel(0);
    public static final TextButtonLabel SECONDARY = new TextButtonLabel(1);
    public final int kind;

    public TextButtonLabel(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        switch (this.kind) {
            case 0:
                // RowScope is only null-checked; the Text is not placed with any row-specific
                // modifier.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When the flags masked with 17 equal 16 and the composer is skipping,
                // skipToGroupEnd keeps the previous text; e.g. flags 16 or 18 skip, while 17 or 0
                // do not.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.home_upgrade_pill, composer, 0), null, ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.home_login, composer, 0), null, ColorSchemeBridge.primary(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
