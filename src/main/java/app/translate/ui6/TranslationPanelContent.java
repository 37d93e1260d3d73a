/*
 * Holds every argument of one TranslateTextField call and replays that call each time it is
 * invoked with a Composer. On every invoke the stored change flags are rewritten through
 * RecomposeScopeImplKt.updateChangedFlags before they are passed on, and the result is always
 * Unit.
 */
package app.translate.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.translate.ui7.TranslateTextFieldKt;

public final class TranslationPanelContent implements Function2 {
    public final Modifier modifier;
    public final Modifier fieldModifier;
    public final boolean enabled;
    public final TextFieldValue value;
    public final boolean readOnly;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function0 onClear;
    public final TextStyle textStyle;
    public final Function1 onTextLayout;
    public final Function1 onFocusChange;
    /**
     * changed and changed1 are two separate flag words, and TranslateTextField receives both, in
     * that order, as its last two arguments.
     */
    public final int changed;
    public final int changed1;

    public TranslationPanelContent(Modifier modifier, Modifier fieldModifier, boolean enabled, TextFieldValue value, boolean readOnly, Function0 onClick, Function1 onValueChange, Function0 onClear, TextStyle textStyle, Function1 onTextLayout, Function1 onFocusChange, int changed, int changed1) {
        this.modifier = modifier;
        this.fieldModifier = fieldModifier;
        this.enabled = enabled;
        this.value = value;
        this.readOnly = readOnly;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.textStyle = textStyle;
        this.onTextLayout = onTextLayout;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Each invoke rebuilds the call from the same final fields, so repeated invocations pass
     * identical arguments apart from the Composer. The second argument is unboxed and its value
     * discarded, so anything other than a Number there throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets its lowest bit set before going through updateChangedFlags. changed1 goes through
        // as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments keep the order they were stored in. obj must be a Composer, or the cast throws.
        TranslateTextFieldKt.TranslateTextField(this.modifier, this.fieldModifier, this.enabled, this.value, this.readOnly, this.onClick, this.onValueChange, this.onClear, this.textStyle, this.onTextLayout, this.onFocusChange, (Composer) obj, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
