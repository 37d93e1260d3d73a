/*
 * Replays one ThemeOption call. The constructor captures all of that call's arguments and its
 * change mask, and invoke, given only a Composer, calls ThemeOption again with them, so the option
 * card can be redrawn without its caller running.
 */
package app.feedback;

import app.translate.ui7.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda of SettingsScreenKt.ThemeOption: recomposes the option card with the captured
 * arguments and the original change mask.
 */
public final class StyledTextWrapper implements Function2 {
    public final Modifier modifier;
    public final int iconRes;
    public final String title;
    public final boolean selected;
    public final Function0 onSelected;
    /**
     * Change mask of the captured call. Each replay derives its flags from this value, never from
     * invoke's second argument.
     */
    public final int changed;

    public StyledTextWrapper(Modifier modifier, int iconRes, String title, boolean selected, Function0 onSelected, int changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.title = title;
        this.selected = selected;
        this.onSelected = onSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 forces the recomposition of the same call.
        SettingsScreenKt.ThemeOption(this.modifier, this.iconRes, this.title, this.selected, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
