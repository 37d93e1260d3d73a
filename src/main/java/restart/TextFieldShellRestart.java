/*
 * Holds every argument of one TextFieldShell.render call and calls render again with the same
 * values when Compose invokes it with a composer. The first changed mask goes through
 * updateChangedFlags with its lowest bit set. The second goes through unchanged. The defaults mask
 * is passed as it was, so parameters that took their defaults in the first pass take them again.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.translate.ui7.TextFieldShell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that runs the text field shell again with the captured arguments.
 */
public final class TextFieldShellRestart implements Function2 {
    /**
     * These fields follow render's parameter order. All of them are final, so every restart
     * repeats the same captured call.
     */
    public final Modifier modifier;
    public final String valueText;
    public final String hintText;
    public final TextStyle style;
    public final Function1 onTextChange;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final boolean showLabel;
    public final boolean readOnly;
    public final String label;
    public final long labelFontSize;
    public final Alignment alignment;
    public final Function1 onTextLayout;
    public final FontWeight fontWeight;
    public final Function0 onImeAction;
    /**
     * The first pass received changed and changed1 as its change masks; render's sixteen
     * parameters need two masks. Bits in defaults mark which parameters took their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextFieldShellRestart(Modifier modifier, String valueText, String hintText, TextStyle style, Function1 onTextChange,
            boolean singleLine, int maxLines, int minLines, boolean showLabel, boolean readOnly, String label, long labelFontSize,
            Alignment alignment, Function1 onTextLayout, FontWeight fontWeight, Function0 onImeAction, int changed, int changed1,
            int defaults) {
        this.modifier = modifier;
        this.valueText = valueText;
        this.hintText = hintText;
        this.style = style;
        this.onTextChange = onTextChange;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.showLabel = showLabel;
        this.readOnly = readOnly;
        this.label = label;
        this.labelFontSize = labelFontSize;
        this.alignment = alignment;
        this.onTextLayout = onTextLayout;
        this.fontWeight = fontWeight;
        this.onImeAction = onImeAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 1 forces the field to recompose instead of being skipped when it restarts.
        TextFieldShell.render(this.modifier, this.valueText, this.hintText, this.style, this.onTextChange, this.singleLine,
                this.maxLines, this.minLines, this.showLabel, this.readOnly, this.label, this.labelFontSize, this.alignment,
                this.onTextLayout, this.fontWeight, this.onImeAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
