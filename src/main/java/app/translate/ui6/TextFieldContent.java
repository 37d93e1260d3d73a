/*
 * Stores every argument of one TranslateTextField.textField call, including the click callback and
 * a separate defaults word. It repeats that call each time it is invoked with a composer. Only the
 * composer comes from the caller, and the changed word is derived from the stored one.
 */
package app.translate.ui6;

import app.translate.ui7.TranslateTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable lambda that calls {@link TranslateTextField#textField} with the
 * captured arguments.
 */
public final class TextFieldContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int minLines;
    public final int maxLines;
    public final FontWeight textStyle;
    public final Function0 onClick;
    /**
     * The caller's changed flags; invoke sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed on unchanged as the last argument, unlike changedFlags.
     */
    public final int defaultFlags;

    public TextFieldContent(String text, Modifier modifier, long color, int minLines, int maxLines, FontWeight textStyle, Function0 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The incoming int argument is only null-checked on the line above and does not affect
        // these flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x01);
        TranslateTextField.textField(this.text, this.modifier, this.color, this.minLines, this.maxLines, this.textStyle, this.onClick, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
