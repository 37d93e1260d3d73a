/*
 * Captures the arguments for one ExpandableSection.item call and makes that call when invoked, so
 * it can be repeated later from the same values. The first invoke argument is cast to o_2, the
 * second is ignored, and Unit is returned.
 */
package app.theme;

import app.translate.ui7.ExpandableSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x0.o_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ThemedScreenLambda implements Function2 {

    public final long color;
    public final boolean enabled;
    public final Boolean checked;
    public final int titleRes;
    public final int subtitleRes;

    public ThemedScreenLambda(long color, boolean enabled, Boolean checked, int titleRes, int subtitleRes) {
        this.color = color;
        this.enabled = enabled;
        this.checked = checked;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        o_2 composer = (o_2) o0;
        int updated = RecomposeScopeImplKt.updateChangedFlags(titleRes | 1);
        Boolean checked = this.checked;
        int subtitleRes = this.subtitleRes;
        // subtitleRes is passed last, after the computed flags. color, enabled and checked keep
        // their constructor values on every invocation.
        ExpandableSection.item(color, enabled, checked, composer, updated, subtitleRes);
        return Unit.INSTANCE;
    }
}
