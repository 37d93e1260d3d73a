/*
 * Stores the arguments of one CaptionComposables.SaveClearBar call and replays them when invoked
 * as a Compose restart function. invoke treats its first argument as the Composer and only unboxes
 * the second, an Integer. It then forwards the two flags, the four callbacks and the adjusted
 * change flags to SaveClearBar. The class holds no mutable state.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionBlock implements Function2 {
    public final int $$changed;
    public final Function0 $onExpandClick;
    public final Function0 $onRefreshClick;
    public final Function0 $onStartClick;
    public final Function0 $onTimeClick;
    public final boolean $useDarkMode;
    public final boolean $visible;

    /**
     * The parameters arrive in SaveClearBar's own order (visible, start, refresh, dark mode,
     * expand, time, flags), not in field declaration order, so a caller must keep that order or
     * the wrong callback reaches each SaveClearBar parameter.
     */
    public ActionBlock(boolean z, Function0 function0, Function0 function02, boolean z2, Function0 function03, Function0 function04, int i) {
        this.$visible = z;
        this.$onStartClick = function0;
        this.$onRefreshClick = function02;
        this.$useDarkMode = z2;
        this.$onExpandClick = function03;
        this.$onTimeClick = function04;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is set before updateChangedFlags normalises them, which marks
        // this replay as forced so that SaveClearBar runs its body instead of skipping it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0 function0 = this.$onExpandClick;
        Function0 function02 = this.$onTimeClick;
        CaptionComposables.SaveClearBar(this.$visible, this.$onStartClick, this.$onRefreshClick, this.$useDarkMode, function0, function02, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
