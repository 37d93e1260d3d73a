package app.translate.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The focus listener of the input that clears its focus when the keyboard closes (ComposeBuilderLambda kind 2;
 * its maker passes kind 3): it records the focus, and a new focus forgets that the keyboard had shown.
 */
public final class FocusFlagsLambda implements Function1 {
    public final MutableState focused;
    public final MutableState keyboardShown;
    public final int kind;

    public FocusFlagsLambda(MutableState focused, MutableState keyboardShown, int kind) {
        this.focused = focused;
        this.keyboardShown = keyboardShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isFocused = ((FocusState) obj).isFocused();
        if (((Boolean) this.focused.getValue()).booleanValue() != isFocused) {
            this.focused.setValue(Boolean.valueOf(isFocused));
            if (isFocused) {
                this.keyboardShown.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
