/*
 * Keeps the arguments of one ClickableRowWithSubtitle call. When Compose reruns the row's scope,
 * it calls ClickableRowWithSubtitle again with the same title, click handler, position and divider
 * flags, colour filter and subtitle. The composer comes from the first invoke argument. The second
 * argument is read as a Number, but its value is ignored.
 */
package rows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;

import app.translate.ui7.SettingsRowsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsRowsKt.ClickableRowWithSubtitle with the arguments of its last pass. */
public final class SubtitleRowRestarter implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean isLast;
    public final boolean isFirst;
    public final boolean showDivider;
    public final BlendModeColorFilter colorFilter;
    public final String subtitle;
    public final int changed;

    public SubtitleRowRestarter(String title, Function0 onClick, boolean isLast, boolean isFirst, boolean showDivider,
            BlendModeColorFilter colorFilter, String subtitle, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.isLast = isLast;
        this.isFirst = isFirst;
        this.showDivider = showDivider;
        this.colorFilter = colorFilter;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored change mask gets its lowest bit set before updateChangedFlags, so the rerun
        // recomposes the row instead of skipping it.
        SettingsRowsKt.ClickableRowWithSubtitle(this.title, this.onClick, this.isLast, this.isFirst, this.showDivider,
                this.colorFilter, this.subtitle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
