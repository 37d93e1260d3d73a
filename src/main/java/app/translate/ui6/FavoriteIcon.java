package app.translate.ui6;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;

import app.graphics.ColorFilterFactory;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.bridge.ColorBridge;
import app.graphics.GraphicsDefaults;





import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Favourite icon: filled selects the artwork; active picks the content colour, otherwise the
 * default colour.
 */
public final class FavoriteIcon implements Function2 {
    public final boolean active;
    public final boolean filled;

    public FavoriteIcon(boolean z, boolean z2) {
        this.active = z;
        this.filled = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            long color;
            Modifier.Companion companion = Modifier.Companion;
            // The colour lookup sits in its own group because it reads a composition local only
            // when active.
            composer.startGroup(911373977);
            if (this.active) {
                color = ((Color) composer.consume(ContentColorKt.LocalContentColor)).value;
            } else {
                color = GraphicsDefaults.DEFAULT_COLOR;
            }
            composer.endGroup(false);
            BlendModeColorFilter colorFilter = ColorBridge.blendModeColorFilter(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(color, 5)
                    : new PorterDuffColorFilter(ColorBridge.toArgb(color), ColorBridge.toPorterDuffMode(5)));
            ImageKt.Image(PainterResources_androidKt.painterResource(this.filled ? 2131230858 : 2131231013, composer, 0), "favorite", companion, null, null, 0.0f, colorFilter, composer, 432, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
