package app.autosize.ui;

import app.layout.ModifierExtras;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes ModifierExtras.textInput with its captured arguments.
 */
public final class TextInputContent implements m9.e_2 {

    public final String text;

    public final boolean enabled;

    public final long color;

    public final String hint;

    public final m9.c_2 onTextChange;

    public final m9.a_2 onSubmit;

    public final int changedFlags;

    public final int defaultFlags;

    public TextInputContent(String text, boolean enabled, long color, String hint, m9.c_2 onTextChange, m9.a_2 onSubmit,
            int changedFlags, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.color = color;
        this.hint = hint;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerObj, Object changedObj) {
        x0.o_2 composer = (x0.o_2) composerObj;
        ((Integer) changedObj).getClass();
        // The low bit is forced on so the callee recomposes instead of skipping; changedObj is
        // only type-checked.
        int updatedFlags = x0.d_2.e0(changedFlags | 1);
        m9.a_2 submit = onSubmit;
        int defaults = defaultFlags;
        ModifierExtras.textInput(text, enabled, color, hint, onTextChange, submit, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
