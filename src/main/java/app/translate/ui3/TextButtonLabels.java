/*
 * Composable text labels for buttons, held as four shared instances that differ only in labelId;
 * invoke switches on it and draws the matching string resource. Every branch takes the Composer as
 * the second argument and the changed flags as the third, and skips its body when the composer
 * allows it. Any labelId other than 0, 1 or 2 falls to the default branch and so renders the
 * clear-all label.
 */
package app.translate.ui3;

import com.zoho.translate.R;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import app.compose.bridge.TextBridge;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.bridge.UnitBridge;
import kotlin.jvm.functions.Function3;
import text.StringConcat;
import androidx.compose.ui.text.style.TextDecoration;
import app.compose.bridge.ColorSchemeBridge;
import app.theme.AppTheme;
import app.theme.ThemeDefaults;

public final class TextButtonLabels implements Function3 {
    public static final TextButtonLabels USE_LANGUAGE = new TextButtonLabels(0);
    public static final TextButtonLabels OPEN_LANGUAGE_LIST = new TextButtonLabels(1);
    public static final TextButtonLabels CANCEL = new TextButtonLabels(2);
    public static final TextButtonLabels CLEAR_ALL = new TextButtonLabels(3);
    /**
     * Fixed at construction; the four constants use 0 to 3.
     */
    public final int labelId;

    public TextButtonLabels(int i) {
        this.labelId = i;
    }

    @Override // functions.ComposeAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.labelId) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                boolean z = true;
                // When the flags masked with 17 equal 16 and the composer is skipping,
                // skipToGroupEnd keeps the previous output; any other flag value redraws the
                // label.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    z = false;
                }
                if (z) {
                    // This label is 14 sp and coloured with the theme's error text colour taken
                    // from the current Material colour scheme.
                    long fontSize = UnitBridge.sp(14);
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.use_language, composer, 0), null, AppTheme.errorTextColor(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer), fontSize, null, null, null, 0L, TextDecoration.Companion.getNone(), null, 0L, 0, false, 0, 0, null, null, composer, 100666368, 0, 130802);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                boolean z2 = true;
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    z2 = false;
                }
                if (z2) {
                    // Drawn with default colour, size and style, like the cancel label below.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.open_lang_list, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                boolean z3 = true;
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    z3 = false;
                }
                if (z3) {
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.cancel, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                boolean z4 = true;
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    z4 = false;
                }
                if (z4) {
                    // The label joins the clear and all strings with a space, and uses the
                    // onSurface colour and the button text size from the current dimensions.
                    TextBridge.Text(StringResources_androidKt.stringResource(R.string.clear, composer4, 0) + " " + StringResources_androidKt.stringResource(R.string.all, composer4, 0), null, ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer4, 6)), ThemeDefaults.currentDimens(composer4).buttonDimens.textSize, null, null, null, 0L, null, app.compose.bridge.TextStyleBridge.textAlign(3), 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 130546);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
