/*
 * Composable content lambda that draws one caption item. It captures the caption, its text size,
 * the selected, checked and enabled states and a click handler. On each invocation it forwards all
 * of them to CaptionComposables.CaptionItem together with the Composer it receives.
 */
package app.translate.ui4;

import app.speech.LiveCaption;
import app.translate.TextSize;
import app.translate.ui7.CaptionComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputBarContent implements Function2 {
    public final LiveCaption caption;
    public final TextSize textSize;
    public final boolean isSelected;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final Function0 onClick;
    /**
     * Change bits from the original call, replayed each time this lambda runs.
     */
    public final int flags;

    public InputBarContent(LiveCaption caption, TextSize textSize, boolean isSelected, boolean isChecked,
            boolean isEnabled, Function0 onClick, int flags) {
        this.caption = caption;
        this.textSize = textSize;
        this.isSelected = isSelected;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting the lowest bit before updateChangedFlags marks the replayed call as forced, so
        // CaptionItem recomposes rather than skipping when restarted from this lambda.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CaptionComposables.CaptionItem(caption, textSize, isSelected, isChecked, isEnabled, onClick, $composer, changed);
        return Unit.INSTANCE;
    }
}
