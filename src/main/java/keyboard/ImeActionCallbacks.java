package keyboard;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keyboard actions by kind; kind 16: the text field's IME action, which hides the soft keyboard
 * (when there is one) and then runs the field's onImeAction.
 */
public final class ImeActionCallbacks implements Function1 {
    public final SoftwareKeyboardController keyboard;
    public final int kind;
    public final Function0 action;

    public ImeActionCallbacks(SoftwareKeyboardController keyboard, int kind, Function0 action) {
        this.keyboard = keyboard;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        SoftwareKeyboardController keyboard = this.keyboard;
        if (keyboard != null) {
            keyboard.hide();
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
