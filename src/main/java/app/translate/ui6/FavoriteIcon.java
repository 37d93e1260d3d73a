/*
 * Draws a tinted star icon as a composable lambda. filled chooses the solid or the outlined star
 * drawable. active chooses the tint: the current LocalContentColor or a fixed default color. The
 * tint is wrapped in a ColorFilterValue, backed by a filter from ColorFilterFactory on API 29 and
 * later and by a PorterDuffColorFilter on older releases.
 */
package app.translate.ui6;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.Modifier;

import app.graphics.ColorFilterFactory;
import app.graphics.ColorFilterValue;
import app.graphics.ColorUtils;
import app.graphics.GraphicsDefaults;

import app.layout.measure.IconImage;

import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.ContentColorKt;

import androidx.compose.runtime.Composer;

import app.translate.ui7.PainterResources;

import com.zoho.translate.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        // The body is skipped only when the low two changed bits equal 2 and the composer allows
        // skipping; otherwise the icon is emitted.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            long color;
            Modifier.Companion companion = Modifier.Companion;
            // The LocalContentColor read happens in only one branch. It sits inside a group that
            // is always started and ended, so both branches leave the same group structure.
            composer.startGroup(911373977);
            if (this.active) {
                color = ((Color) composer.consume(ContentColorKt.LocalContentColor)).value;
            } else {
                color = GraphicsDefaults.DEFAULT_COLOR;
            }
            composer.endGroup(false);
            ColorFilterValue colorFilter = new ColorFilterValue(color, 5,
                    Build.VERSION.SDK_INT >= 29 ? ColorFilterFactory.INSTANCE.create(color, 5)
                    : new PorterDuffColorFilter(ColorUtils.toArgb(color), ColorUtils.toPorterDuffMode(5)));
            // The content description is always "favorite", whatever the state.
            IconImage.icon(PainterResources.painterResource(this.filled ? R.drawable.baseline_star_24 : R.drawable.less_stroke_star_24, 0, composer), "favorite", companion, null, null, 0.0f, colorFilter, composer, 432, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
