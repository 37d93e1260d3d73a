package app.autosize.ui;

import app.layout.measure.LayoutModifiers;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes LayoutModifiers.textField with the captured arguments when this
 * scope recomposes on its own.
 */
public final class TextFieldContent2 implements m9.e_2 {
    public final K0.r_2 modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final float textSize;
    public final int maxLines;
    public final R0.o_2 colorFilter;
    public final long color;
    public final m9.c_2 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent2(K0.r_2 modifier, boolean enabled, boolean singleLine, float textSize, int maxLines,
            R0.o_2 colorFilter, long color, m9.c_2 onValueChange, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.textSize = textSize;
        this.maxLines = maxLines;
        this.colorFilter = colorFilter;
        this.color = color;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on before the flags are passed on, so the callee sees the call as
        // a forced recomposition; the incoming changed value is ignored.
        int updatedFlags = x0.d_2.e0(changedFlags | 1);
        m9.c_2 callback = onValueChange;
        int defaults = this.defaultFlags;
        LayoutModifiers.textField(modifier, enabled, singleLine, textSize, maxLines, colorFilter, color, callback, composer,
                updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
