/*
 * Collects context menu items as composable lambdas and renders them in insertion order. addItem
 * wraps an action, an enabled flag and a click callback into an item lambda and stores it.
 * renderItems calls every stored item with the current colors inside a restartable group.
 */
package ui.contextmenu;

import actions.SignInAction;

import androidx.compose.ui.Modifier;

import composables.RenderItemsLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import snapshot.ImageStore;
import androidx.compose.runtime.RecomposeScope;

public final class ContextMenuContent {

    public final ImageStore items = new ImageStore();

    public ContextMenuContent() {
    }

    public static void addItem(ContextMenuContent contextMenuContent, SignInAction signInAction, boolean z8, Function0 function0) {
        Modifier.Companion modifier = Modifier.Companion;
        contextMenuContent.getClass();
        // Uses a fixed key and the default modifier. The content slot is passed as null.
        contextMenuContent.items.add(new ComposableLambdaImpl(262103052, new ContextMenuItemLambda(signInAction, z8, modifier, null, function0), true));
    }

    public final void renderItems(ContextMenuColors colors, Composer composer, int changed) {
        composer.startRestartGroup(1320309496);
        int dirty;
        // Flag 4 or 2 records whether colors changed, and 32 or 16 whether this object changed. If
        // neither changed and the composer allows skipping, the items are not run.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            ImageStore imageStore = this.items;
            int size = imageStore.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((Function3) imageStore.get(i2)).invoke(colors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // When the scope is invalidated, the restart block calls this method again with the
            // original flags.
            updateScope.block = new RenderItemsLambda(this, colors, changed, 5);
        }
    }
}
