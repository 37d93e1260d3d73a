/*
 * Holds the arguments of one ModifierExtras.textInput call, including text, hint, colour and both
 * callbacks, and repeats that call with the given Composer when invoked.
 */
package app.autosize.ui;

import app.layout.ModifierExtras;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextInputContent implements Function2 {

    public final String text;

    public final boolean enabled;

    public final long color;

    public final String hint;

    public final Function1 onTextChange;

    public final Function0 onSubmit;

    public final int changedFlags;

    public final int defaultFlags;

    public TextInputContent(String text, boolean enabled, long color, String hint, Function1 onTextChange, Function0 onSubmit,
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
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Same flag handling as the other stored-call block: bit 0 set, then updateChangedFlags,
        // with defaultFlags passed as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function0 submit = onSubmit;
        int defaults = defaultFlags;
        ModifierExtras.textInput(text, enabled, color, hint, onTextChange, submit, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
