/*
 * Row content for two Material text buttons, chosen by kind. Kind 0 shows the done label in the
 * theme's secondary colour at 16 sp and semi-bold weight. Any other kind shows the translate label
 * in white at the default size and weight. Both are shared singletons, and both skip drawing when
 * the changed flags and the composer allow it.
 */
package app.translate.ui2;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.TextBridge;
import app.compose.bridge.UnitBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;


public final class TextButtonContent implements Function3 {
    public static final TextButtonContent labelledInstance = new TextButtonContent(0);
    public static final TextButtonContent iconInstance = new TextButtonContent(1);
    /**
     * Only 0 is distinct; every other value draws the translate label.
     */
    public final int kind;

    public TextButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    RowScope textButtonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                    // When skipping is not possible, the label is emitted in full, and
                    // stringResource looks up the string on that composition.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The colour comes from the colour scheme provided through the composition
                        // local at this point, so a themed subtree changes it.
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.done, composer, 0), null, ColorSchemeBridge.secondary(composer.consume(ColorSchemeKt.getLocalColorScheme())), UnitBridge.sp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope textButtonScope = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The white is fixed, so this label ignores the theme's colours.
                        TextBridge.Text(StringResources_androidKt.stringResource(R.string.translate_btn, composer, 0), null, ColorBridge.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
