/*
 * Compose restart block that runs the context-menu body render again, with the captured state,
 * dismiss callback, modifier and content, when its scope recomposes. A variant number is stored,
 * but every branch captures the same five values and calls the same render method, so the variant
 * does not change the result.
 */
package ui.contextmenu;

import androidx.compose.ui.Modifier;

import app.layout.measure.ContextMenuBody;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContextMenuBodyLambda extends Lambda implements Function2 {
    public final int variant;
    public final ContextMenuState state;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final Lambda content;
    public final int changed;

    /**
     * content is cast to Lambda, so a Function1 that is not a Lambda instance fails here with a
     * ClassCastException.
     */
    public ContextMenuBodyLambda(ContextMenuState state, Function0 onDismissRequest, Modifier modifier, Function1 content, int changed, int variant) {
        super(2);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.state = state;
                this.onDismissRequest = onDismissRequest;
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                return;
            default:
                this.state = state;
                this.onDismissRequest = onDismissRequest;
                this.modifier = modifier;
                this.content = (Lambda) content;
                this.changed = changed;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose passes the Composer and an int to a restart block. The int is unboxed but not
        // used, and the captured changed flags are used instead.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing in 1 sets the lowest flag bit, which makes the call run again instead of
                // skipping. updateChangedFlags then adjusts the stored flags before they are
                // passed on.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContextMenuBody.renderBody(this.state, this.onDismissRequest, this.modifier, (Function1) this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ContextMenuBody.renderBody(this.state, this.onDismissRequest, this.modifier, (Function1) this.content, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
