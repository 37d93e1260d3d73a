/*
 * Compose icon lambda. On each run it reads the boolean state and picks the pause or play drawable
 * from it. It then draws that drawable through a colour filter built from the toolbar icon colour
 * of the current colour scheme, with one blend mode value.
 */
package app.translate.content;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable icon bodies that read a state. Kind 6: the tool view's read-aloud button, a pause icon
 * while the state holds true (reading) and a play icon otherwise, tinted like the other tool icons.
 */
public final class StateContent implements Function2 {
    public final MutableState state;
    public final int kind;

    public StateContent(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Low bits equal to 2 with a skipping composer mean nothing changed, so the last icon
        // stays.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Boolean.TRUE.equals treats null or any non-Boolean value as not reading, so the play
        // icon shows.
        boolean reading = Boolean.TRUE.equals(this.state.getValue());
        long color = AppTheme.toolbarIconColor(composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
        int blendMode = 5;
        // On Android Q (API 29) and later the filter comes from the platform blend-mode call. On
        // older releases a PorterDuffColorFilter is built instead, from the ARGB colour and the
        // converted mode.
        ImageKt.Image(PainterResources_androidKt.painterResource(reading ? R.drawable.ic_pause : R.drawable.ic_play, composer, 0), "Copy Content", Modifier.Companion, null, null, 0.0f, ColorBridge.blendModeColorFilter(color, blendMode, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? ColorBridge.nativeBlendModeColorFilter(color, blendMode) : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(blendMode))), composer, 48, 56);
        return Unit.INSTANCE;
    }
}
