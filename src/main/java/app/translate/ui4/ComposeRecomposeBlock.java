/*
 * Replays a CaptionComposables.StatusHeader call. The constructor captures four display flags, a
 * start callback, a Modifier and a change-flag word, and invoke passes them back in that order
 * with the Composer it receives. The Integer argument is only unboxed, and the result is always
 * Unit.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeRecomposeBlock implements Function2 {
    public final int $$changed;
    public final boolean $isConnected;
    public final boolean $isExportEnabled;
    public final boolean $isLoading;
    public final boolean $isStatusVisible;
    public final Modifier $modifier;
    public final Function0 $onStartClick;

    /**
     * The booleans map by position to status-visible, connected, loading and export-enabled, and
     * StatusHeader reads them in the same order, so reordering the arguments here silently swaps
     * their meaning.
     */
    public ComposeRecomposeBlock(boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Modifier modifier, int i) {
        this.$isStatusVisible = z;
        this.$isConnected = z2;
        this.$isLoading = z3;
        this.$isExportEnabled = z4;
        this.$onStartClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags marks the replay as forced, so StatusHeader does
        // not skip its body on this call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 function0 = this.$onStartClick;
        Modifier modifier = this.$modifier;
        CaptionComposables.StatusHeader(this.$isStatusVisible, this.$isConnected, this.$isLoading, this.$isExportEnabled, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
