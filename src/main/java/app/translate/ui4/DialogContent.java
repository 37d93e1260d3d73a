/*
 * Composable content lambda that draws a dropdown menu whose visibility follows showState. The
 * dismiss action is a remembered StateSetAction bound to the same state. The menu body is an
 * OverflowMenuContent built from the four callbacks and two flags this object captures. It gets
 * showState too, so both the menu and its items act on one shared visibility state.
 */
package app.translate.ui4;

import app.translate.ui.StateSetAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.compose.bridge.LambdaBridge;
import app.compose.bridge.MenuBridge;

public final class DialogContent implements Function2 {

    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onExtra;
    public final MutableState showState;
    public final boolean isFullScreen;
    public final boolean isDismissable;

    public DialogContent(Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function0 onExtra, MutableState showState, boolean isFullScreen, boolean isDismissable) {
        this.showState = showState;
        this.isFullScreen = isFullScreen;
        this.onDismiss = onDismiss;
        this.isDismissable = isDismissable;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onExtra = onExtra;
    }


    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = ((Number) o2).intValue();
        // Compose skip check: when the low two bits of $changed equal 2 and the composer allows
        // skipping, nothing is emitted and the whole group is skipped.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            MutableState showState = this.showState;
            // Visibility is read on each composition, so any change to showState recomposes this
            // lambda with the new value.
            boolean isShown = (Boolean) showState.getValue();
            $composer.startReplaceGroup(-53522225);
            Object rememberedValue = $composer.rememberedValue();
            // The dismiss action is built only when the slot is still empty. Later recompositions
            // reuse the same instance, so DropdownMenu gets a stable lambda and is not invalidated
            // by a new object each time.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateSetAction(showState, 28);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            // Must close the replace group opened just before the remembered read, or the
            // composer's group structure becomes unbalanced.
            $composer.endReplaceGroup();
            // The content lambda gets the same showState as the dismiss action, so code inside the
            // menu can change the visibility the menu itself reads.
            MenuBridge.DropdownMenu(isShown, function0, null, 0L, null, null,
                    LambdaBridge.rememberComposableLambda(1559758020, new OverflowMenuContent(this.onDismiss, this.onConfirm, this.onCancel, this.onExtra, showState, isFullScreen, isDismissable), $composer),
                    $composer, 1572912, 60);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
