package app.translate.ui6;

import K0.r_2;
import app.translate.ui7.TranslateTextFieldKt;
import s1.I_2;
import x0.d_2;
import x0.o_2;
import y1.y;

/**
 * Calls TranslateTextField again with the arguments captured at construction, and with obj as the
 * composer.
 */
public final class TranslationPanelContent implements m9.e_2 {
    public final r_2 modifier;
    public final r_2 fieldModifier;
    public final boolean enabled;
    public final y value;
    public final boolean readOnly;
    public final m9.a_2 onClick;
    public final m9.c_2 onValueChange;
    public final m9.a_2 onClear;
    public final I_2 textStyle;
    public final m9.c_2 onTextLayout;
    public final m9.c_2 onFocusChange;
    public final int changed;
    public final int changed1;

    public TranslationPanelContent(r_2 modifier, r_2 fieldModifier, boolean enabled, y value, boolean readOnly, m9.a_2 onClick, m9.c_2 onValueChange, m9.a_2 onClear, I_2 textStyle, m9.c_2 onTextLayout, m9.c_2 onFocusChange, int changed, int changed1) {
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

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets its lowest bit set before going through d_2.e0. changed1 goes through
        // as stored.
        int updateChangedFlags = d_2.e0(this.changed | 1);
        int updateChangedFlags1 = d_2.e0(this.changed1);
        // Arguments keep the order they were stored in. obj must be an o_2, or the cast throws.
        TranslateTextFieldKt.TranslateTextField(this.modifier, this.fieldModifier, this.enabled, this.value, this.readOnly, this.onClick, this.onValueChange, this.onClear, this.textStyle, this.onTextLayout, this.onFocusChange, (o_2) obj, updateChangedFlags, updateChangedFlags1);
        return Z8.p_2.a;
    }
}
