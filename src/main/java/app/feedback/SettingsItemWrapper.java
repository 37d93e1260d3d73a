/*
 * Holds every argument of one ClickableRow call, so the call can be replayed with a fresh Composer
 * when this object is invoked as a (Composer, Int) function. On each replay, the stored changed
 * mask gets its lowest bit set and passes through updateChangedFlags, while defaultFlags goes
 * through untouched.
 */
package app.feedback;

import app.translate.ui7.SettingsRowsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.BlendModeColorFilter;

/**
 * Calls SettingsRowsKt.ClickableRow(title, iconRes, onClick, onAction, flags, colorFilter, composer, changed, default)
 * with the captured arguments.
 */
public final class SettingsItemWrapper implements Function2 {
    public final String title;
    public final int iconRes;
    public final Function0 onClick;
    public final Function0 onAction;
    public final boolean flag1, flag2, flag3;
    public final BlendModeColorFilter colorFilter;
    public final int changed;
    /**
     * Passed as ClickableRow's last argument without change, unlike changed.
     */
    public final int defaultFlags;

    public SettingsItemWrapper(String title, int iconRes, Function0 onClick, Function0 onAction,
            boolean flag1, boolean flag2, boolean flag3, BlendModeColorFilter colorFilter,
            int changed, int defaultFlags) {
        this.title = title;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.onAction = onAction;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SettingsRowsKt.ClickableRow(title, iconRes, onClick, onAction, flag1, flag2, flag3, colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
