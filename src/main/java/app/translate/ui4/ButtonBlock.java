/*
 * Replays a CaptionComposables.SectionCard call with a captured visibility flag and a composable
 * Function2. Two flag words are kept: $$changed1 gets bit 0 set and goes through
 * updateChangedFlags, while $$changed is forwarded unchanged as SectionCard's last argument.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonBlock implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $ctaVisible;
    public final Function2 $onCtaClick;

    /**
     * The third argument becomes $$changed1 and the fourth $$changed, so swapping them at a call
     * site would send the raw word through updateChangedFlags and pass the other one unchanged.
     */
    public ButtonBlock(boolean z, Function2 composableLambda, int i, int i2) {
        this.$ctaVisible = z;
        this.$onCtaClick = composableLambda;
        this.$$changed1 = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
        Function2 composableLambda = this.$onCtaClick;
        int i = this.$$changed;
        CaptionComposables.SectionCard(this.$ctaVisible, composableLambda, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
