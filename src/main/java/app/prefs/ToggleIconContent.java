/*
 * Draws the favourite star as a Compose body. invoke skips when Compose reports nothing changed;
 * otherwise it chooses the filled or outlined star from on and tints it with
 * AppTheme.toolbarIconColor, taken from the current color scheme.
 */
package app.prefs;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable icon bodies that follow an on/off flag. Kind 9: the tool view's favourite star, filled
 * while the flag is set and outlined otherwise, tinted like the other tool icons.
 */
public final class ToggleIconContent implements Function2 {
    public final int kind;
    public final boolean on;

    public ToggleIconContent(int kind, boolean on) {
        this.kind = kind;
        this.on = on;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer is skipping, the inputs are
        // unchanged, so the earlier output is kept.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long color = AppTheme.toolbarIconColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
        int blendMode = 5;
        // On Android Q and later the tint uses the native blend-mode filter; older versions get a
        // PorterDuffColorFilter built from the same color and mode.
        ImageKt.Image(PainterResources_androidKt.painterResource(this.on ? R.drawable.baseline_star_24 : R.drawable.less_stroke_star_24, composer, 0), "Favorite", Modifier.Companion, null, null, 0.0f, ColorBridge.blendModeColorFilter(color, blendMode, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, blendMode) : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(blendMode))), composer, 48, 56);
        return Unit.INSTANCE;
    }
}
