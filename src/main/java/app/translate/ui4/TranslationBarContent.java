/*
 * Composable restart lambda that draws one of two status indicators with the captured active flag
 * and modifier. Kind 0 draws CaptionComposables.PendingIndicator and any other kind draws
 * StatusIndicators.TranslateIndicator. Each call recomputes the change bits from the captured ones
 * with the force bit set.
 */
package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.StatusIndicators;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslationBarContent implements Function2 {
    /**
     * Selects the indicator; any value other than 0 falls through to TranslateIndicator.
     */
    public final int kind;
    public final boolean isActive;
    public final Modifier modifier;
    /**
     * Change bits from the first call of the indicator, replayed here.
     */
    public final int changed;

    public TranslationBarContent(boolean isActive, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.isActive = isActive;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    // Setting the lowest bit forces the indicator to recompose instead of skipping
                    // when replayed.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CaptionComposables.PendingIndicator(isActive, modifier, $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StatusIndicators.TranslateIndicator(isActive, modifier, $composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
