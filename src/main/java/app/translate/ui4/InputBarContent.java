package app.translate.ui4;

import app.speech.LiveCaption;
import app.translate.CaptionState;
import app.translate.ui7.CaptionComposables;

/**
 * Recomposition entry that calls InputBar again with the same arguments.
 */
public final class InputBarContent implements m9.e_2 {
    public final LiveCaption caption;
    public final CaptionState textSize;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final m9.a_2 onClick;
    public final int flags;

    public InputBarContent(LiveCaption caption, CaptionState textSize, boolean isSelected, boolean isChecked,
            boolean isEnabled, m9.a_2 onClick, int flags) {
        this.caption = caption;
        this.textSize = textSize;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        x0.o_2 $composer = (x0.o_2) p1;
        ((Integer) p2).intValue();
        // Bit 1 is forced on and the flags are passed through e0 before reuse, as recomposition
        // requires.
        int changed = x0.d_2.e0(flags | 1);
        CaptionComposables.InputBar(caption, textSize, isSelected, isChecked, isEnabled, onClick, $composer, changed);
        return Z8.p_2.a;
    }
}
