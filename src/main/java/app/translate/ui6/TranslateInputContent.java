/*
 * Captures the arguments of one TranslateInputField.content call and repeats that call with a
 * given composer. These are the value, the option and suggestion lists, the modifier, the enabled
 * flag, the color, the two change callbacks and the trailing icon lambda. The lists are stored by
 * reference, so changes made to them later are seen by the next invoke.
 */
package app.translate.ui6;

import java.util.List;

import app.translate.ui7.TranslateInputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that calls {@link TranslateInputField#content} with the
 * captured arguments.
 */
public final class TranslateInputContent implements Function2 {
    public final String value;
    public final List options;
    public final List suggestions;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function2 trailingIcon;
    /**
     * The caller's changed flags; each invoke ORs in bit 0 and normalises the result with
     * updateChangedFlags.
     */
    public final int changedFlags;

    public TranslateInputContent(String value, List options, List suggestions, Modifier modifier, boolean enabled, long color, Function1 onValueChange, Function1 onFocusChange, Function2 trailingIcon, int changedFlags) {
        this.value = value;
        this.options = options;
        this.suggestions = suggestions;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The second argument of invoke is only null-checked, so the flags passed on depend solely
        // on the stored word.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x01);
        String value = this.value;
        Function2 trailingIcon = this.trailingIcon;
        TranslateInputField.content(value, this.options, this.suggestions, this.modifier, this.enabled, this.color, this.onValueChange, this.onFocusChange, trailingIcon, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
