/*
 * Replays one of two caption composables with a captured string. Kind 0 calls
 * CaptionComposables.CaptionText and every other kind calls CaptionLabel, each with the Composer
 * argument and the stored flags with bit 0 set.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconBlock implements Function2 {
    public final int $$changed;
    public final int kind;
    public final String $caption;

    /**
     * The second argument is the flag word and the third is the kind, the reverse of how the
     * fields are listed; passing 1 as the third argument selects CaptionLabel.
     */
    public IconBlock(String str, int i, int i2) {
        this.kind = i2;
        this.$caption = str;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CaptionComposables.CaptionText(this.$caption, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CaptionComposables.CaptionLabel(this.$caption, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
