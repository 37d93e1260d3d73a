/*
 * Holds the arguments of one TranslateToolbar call and replays that call whenever it is invoked.
 * obj is passed on as the composition argument, and the stored changed value is passed with its
 * lowest bit set, after RecomposeScopeImplKt.updateChangedFlags rewrites it. obj2 is unboxed and
 * ignored, and the result is always Unit.
 */
package app.translate.ui6;

import K0.r_2;
import app.translate.ConversationSearchViewModel;
import app.translate.ui7.TranslateToolbarKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import x0.o_2;
import x1.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslationToolbarContent implements Function2 {
    public final r_2 modifier;
    public final String text;
    public final String secondaryText;
    public final boolean enabled;
    public final boolean selected;
    public final ConversationSearchViewModel viewModel;
    public final k_2 font;
    public final String label;
    public final int changed;

    public TranslationToolbarContent(r_2 modifier, String text, String secondaryText, boolean enabled, boolean selected, ConversationSearchViewModel viewModel, k_2 font, String label, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.secondaryText = secondaryText;
        this.enabled = enabled;
        this.selected = selected;
        this.viewModel = viewModel;
        this.font = font;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // OR-ing in 1 means the flag is never passed on with its lowest bit clear, whatever value
        // was stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow field order. obj must be an o_2, or the cast throws
        // ClassCastException.
        TranslateToolbarKt.TranslateToolbar(this.modifier, this.text, this.secondaryText, this.enabled, this.selected, this.viewModel, this.font, this.label, (o_2) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
