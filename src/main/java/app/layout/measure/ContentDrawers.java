/*
 * A composable that draws through the onDraw callback by emitting a Spacer with a drawBehind
 * modifier, using Compose's restart-group and changed-flag conventions so it can skip unchanged
 * calls and be re-run on invalidation.
 */
package app.layout.measure;

import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ContentDrawers {
    public static final void drawContent(Modifier modifier, Function1 onDraw, Composer composer, int flags) {
        // This group is closed by endRestartGroup on both the skip path and the draw path; an
        // unmatched start would break the composer's group structure.
        composer.startRestartGroup(-932836462);

        int changed = flags;
        // If the caller left the modifier bits 0x6 clear, the composer compares the modifier
        // itself: 4 means changed, 2 means unchanged.
        if ((flags & 0x6) == 0) {
            int i = composer.changed(modifier) ? 4 : 2;
            changed |= i;
        }

        int mask = 0x30;
        boolean stateChanged = (flags & mask) == 0;
        // onDraw uses bits 0x30 the same way, compared by instance: 0x20 changed, 0x10 unchanged.
        if (stateChanged) {
            changed |= composer.changedInstance(onDraw) ? 0x20 : 0x10;
        }

        // Skip drawing when the inputs are unchanged and the composer allows it.
        int mask2 = 0x13;
        // A masked value of 18 is 0x2 | 0x10, meaning both inputs are unchanged and bit 0x1 is
        // clear.
        boolean currentOperation = (changed & mask2) == 18 && composer.getSkipping();
        if (currentOperation) {
            composer.skipToGroupEnd();
        } else {
            Modifier targetModifier = DrawModifierKt.drawBehind(modifier, onDraw);
            SpacerKt.Spacer(targetModifier, composer, 0);
        }

        ScopeUpdateScope invalidation = composer.endRestartGroup();
        // A non-null scope lets the runtime restart this call later; the lambda re-invokes
        // drawContent with the same arguments and flags | 1.
        if (invalidation != null) {
            kotlin.jvm.functions.Function2 signature = (c, changed1) -> { drawContent(modifier, onDraw, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return kotlin.Unit.INSTANCE; };
            invalidation.updateScope(signature);
        }
    }
}
