/*
 * Holds every argument of one LayoutModifiers.textField call and, when invoked with a Composer,
 * makes that same call again. The stored changedFlags and defaultFlags carry the first call's flag
 * words into the repeat call, so the function is composed with the same inputs each time.
 */
package app.autosize.ui;

import app.layout.measure.LayoutModifiers;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final float textSize;
    public final int maxLines;
    public final BlendModeColorFilter colorFilter;
    public final long color;
    public final Function1 onValueChange;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent2(Modifier modifier, boolean enabled, boolean singleLine, float textSize, int maxLines,
            BlendModeColorFilter colorFilter, long color, Function1 onValueChange, int changedFlags, int defaultFlags) {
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
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set on the stored flags and the result goes through updateChangedFlags, the way
        // Compose prepares flags for a composable called again from saved arguments; defaultFlags
        // passes through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        Function1 callback = onValueChange;
        int defaults = this.defaultFlags;
        LayoutModifiers.textField(modifier, enabled, singleLine, textSize, maxLines, colorFilter, color, callback, composer,
                updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
