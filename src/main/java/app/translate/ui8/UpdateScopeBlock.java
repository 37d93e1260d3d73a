/*
 * Redraws one option item by calling the owner's OptionItem again with the arguments captured when
 * the item was first composed. It implements the two-argument composable form: the composer is
 * passed in, and the changed flags come from the captured value, not from the call.
 */
package app.translate.ui8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one option item of {@link TranslateOptionsWidget}. */
public final class UpdateScopeBlock implements Function2 {

    public final TranslateOptionsWidget owner;
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final int iconRes;
    public final boolean enabled;
    /**
     * flags holds the changed mask given to the first OptionItem call, for example 3120 from
     * ButtonRowContent.
     */
    public final int flags;

    public UpdateScopeBlock(
            TranslateOptionsWidget owner,
            Modifier modifier,
            String title,
            String description,
            int iconRes,
            boolean enabled,
            int flags) {
        this.owner = owner;
        this.modifier = modifier;
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be an Integer; it is unboxed only to check its type, and its
        // value is not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 of the captured mask. For example, 3120 is even, so 3120 | 1 = 3121, which
        // then passes through updateChangedFlags before OptionItem is called.
        int changed = flags | 0b1;
        int stable = RecomposeScopeImplKt.updateChangedFlags(changed);
        // Every captured value is reused as is, so the item is redrawn with the same modifier,
        // texts, icon and enabled state it had originally.
        owner.OptionItem(modifier, title, description, iconRes, enabled, composer, stable);
        return Unit.INSTANCE;
    }
}
