/*
 * Keeps a toggle row's title, checked state, change callback and change flags so that Compose can
 * call invoke with a composer and redraw just that row.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.translate.ui7.SettingsRowsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SettingsRowsKt.ToggleRow (kind 2) with the arguments of its last pass. */
public final class RowRestarter implements Function2 {
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;
    public final int kind;

    public RowRestarter(String title, boolean checked, Function1 onCheckedChange, int changed, int kind) {
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags, which is how
        // Compose restart lambdas force the row to run instead of skipping.
        SettingsRowsKt.ToggleRow(this.title, this.checked, this.onCheckedChange, (Composer) obj,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
