package app.translate.ui7;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Whether the user turned animations off (developer options / accessibility "remove animations"):
 * the animator duration scale is 0. Pressed buttons then keep their size.
 */
public final class MotionPreferences {
    private MotionPreferences() {
    }

    public static boolean reduceMotion(Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F) == 0.0F;
    }
}
