/*
 * Replays one TranslateTextField.dropdownField call as a Function2 of composer and flags. Each
 * invoke passes the stored values unchanged, and only the composer is new per call.
 */
package app.translate.ui6;

import app.translate.ui7.TranslateTextField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Composable lambda that calls {@link TranslateTextField#dropdownField} with
 * the captured arguments.
 */
public final class DropdownFieldContent implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final int minLines;
    public final int maxLines;
    public final FontWeight textStyle;
    public final long backgroundColor;
    /**
     * The caller's changed-flags word. invoke ORs in bit 0 and normalises the result with
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;

    public DropdownFieldContent(AnnotatedString text, Modifier modifier, long color, int minLines, int maxLines, FontWeight textStyle, long backgroundColor, int changedFlags) {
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
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The incoming int is null-checked by the getClass call above and otherwise ignored, so
        // these flags depend only on the stored word.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x01);
        TranslateTextField.dropdownField(this.text, this.modifier, this.color, this.minLines, this.maxLines, this.textStyle, this.backgroundColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
