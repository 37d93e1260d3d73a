/*
 * Restart lambda for the ToggleRow composable. It keeps the arguments of one call and, when
 * Compose invokes it with a Composer, calls ToggleRow again with those same values.
 */
package app.ocr.retry;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.translate.ui7.ToggleRowKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    public final Modifier modifier;
    public final long timeoutMillis;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function1 onClick;
    public final int flags;

    public ComposableRenderer(Modifier modifier, long j, boolean z, boolean z2, Function1 function1, int i) {
        this.modifier = modifier;
        this.timeoutMillis = j;
        this.isEnabled = z;
        this.isVisible = z2;
        this.onClick = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the saved flags get their low bit set and pass through
        // updateChangedFlags before reaching ToggleRow.
        ToggleRowKt.ToggleRow(this.modifier, this.timeoutMillis, this.isEnabled, this.isVisible, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;

    }
}
