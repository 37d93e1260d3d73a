package app.translate.ui6;

import app.translate.ui7.TranslateTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls {@link TranslateTextField#dropdownField} with
 * the captured arguments.
 */
public final class DropdownFieldContent implements Function2 {
    public final s1.f_2 text;
    public final K0.r_2 modifier;
    public final long color;
    public final int minLines;
    public final int maxLines;
    public final x1.k_2 textStyle;
    public final long backgroundColor;
    public final int changedFlags;

    /**
     * Holds the arguments of a dropdownField call so that the call can be replayed.
     */
    public DropdownFieldContent(s1.f_2 text, K0.r_2 modifier, long color, int minLines, int maxLines, x1.k_2 textStyle, long backgroundColor, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.backgroundColor = backgroundColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        x0.o_2 composer = (x0.o_2) p0;
        ((Integer) p1).getClass();
        // ORing in 0x01 before e0 forces recomposition of the call. The p1 argument is only cast
        // to check its type and is otherwise ignored.
        int changedFlags = x0.d_2.e0(this.changedFlags | 0x01);
        TranslateTextField.dropdownField(this.text, this.modifier, this.color, this.minLines, this.maxLines, this.textStyle, this.backgroundColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
