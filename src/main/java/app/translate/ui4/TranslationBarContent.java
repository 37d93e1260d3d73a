package app.translate.ui4;

import app.translate.ui7.CaptionComposables;
import app.translate.ui7.StatusIndicators;

/**
 * Recomposition entry for one of two indicators; kind 0 draws the pending indicator and any other
 * value draws the translate indicator.
 */
public final class TranslationBarContent implements m9.e_2 {
    public final int kind;
    public final boolean isActive;
    public final K0.r_2 modifier;
    public final int changed;

    public TranslationBarContent(boolean isActive, K0.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.isActive = isActive;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        int kind = this.kind;
        x0.o_2 $composer = (x0.o_2) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    // Bit 1 is forced on in the changed mask for recomposition.
                    int updatedChanged = x0.d_2.e0(changed | 1);
                    CaptionComposables.PendingIndicator(isActive, modifier, $composer, updatedChanged);
                    return Z8.p_2.a;
                }
            default:
                {
                    int updatedChanged = x0.d_2.e0(changed | 1);
                    StatusIndicators.TranslateIndicator(isActive, modifier, $composer, updatedChanged);
                    return Z8.p_2.a;
                }
        }
    }
}
