/*
 * Re-invokes one of three settings composables with arguments captured at construction, matching
 * the (Composer, Int) signature Compose uses to recompose a single composable. Each constructor
 * stores a kind from 0 to 2 and spreads its arguments over four Object slots and three booleans;
 * invoke casts the slots back for ClickableRowWithSubtitle, SettingsActions or SettingsExtras. The
 * slot-to-argument mapping differs per kind, so a constructor and its switch branch must change
 * together.
 */
package app.feedback;

import app.translate.ui7.SettingsActionsKt;
import app.translate.ui7.SettingsExtrasKt;
import app.translate.ui7.SettingsRowsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;

public final class SettingsComposableWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 for the row with a subtitle, 1 for the actions block, 2 for
     * the extras block.
     */
    public final int kind;
    /**
     * From primary to quaternary, the slots hold onClick, title, subtitle and color filter in kind
     * 0; onBack, onClickLogin, onLogout and getAdWatched in kind 1; and modifier, title, version
     * and callback in kind 2.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final boolean flag1, flag2, flag3;
    /**
     * The changed mask from the original call, reused on every re-invocation.
     */
    public final int changed;

    public SettingsComposableWrapper(String str, Function0 onClick, boolean flag1, boolean flag2, boolean flag3, BlendModeColorFilter colorFilter, String subtitle, int changed) {
        this.kind = 0;
        this.secondary = str;
        this.primary = onClick;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.quaternary = colorFilter;
        this.tertiary = subtitle;
        this.changed = changed;
    }

    public SettingsComposableWrapper(boolean flag1, boolean flag2, boolean flag3, Function0 onBack, Function0 onClickLogin, Function0 onLogout, Function1 getAdWatched, int changed) {
        this.kind = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.primary = onBack;
        this.secondary = onClickLogin;
        this.tertiary = onLogout;
        this.quaternary = getAdWatched;
        this.changed = changed;
    }

    public SettingsComposableWrapper(Modifier modifier, String title, String version, boolean flag1, boolean flag2, boolean flag3, Function1 callback, int changed) {
        this.kind = 2;
        this.primary = modifier;
        this.secondary = title;
        this.tertiary = version;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.quaternary = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer)obj2).intValue();
                // Sets the lowest bit, which marks the call as forced, before updateChangedFlags
                // adjusts the mask; a stored 0x6 goes in as 0x7.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlendModeColorFilter colorFilterValue = (BlendModeColorFilter) this.quaternary;
                String subtitle = (String) this.tertiary;
                SettingsRowsKt.ClickableRowWithSubtitle((String) this.secondary, (Function0) this.primary, this.flag1, this.flag2, this.flag3, colorFilterValue, subtitle, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer)obj2).intValue();
                // Same forced-bit handling as kind 0, applied to the mask saved with the actions
                // arguments.
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 onLogout = (Function0) this.tertiary;
                Function1 getAdWatched = (Function1) this.quaternary;
                SettingsActionsKt.SettingsActions(this.flag1, this.flag2, this.flag3, (Function0) this.primary, (Function0) this.secondary, onLogout, getAdWatched, composer, updated);
                return Unit.INSTANCE;
            }
            // Handles kind 2, the only value other than 0 and 1 that any constructor sets.
            default: {
                Composer composer = (Composer) obj;
                ((Integer)obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = (String) this.secondary;
                boolean z = this.flag3;
                Function1 callback = (Function1) this.quaternary;
                SettingsExtrasKt.SettingsExtras((Modifier) this.primary, str, (String) this.tertiary, this.flag1, this.flag2, z, callback, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
