/*
 * Two keyboard handlers in one Function1, picked by variant: 0 handles raw key events, and any
 * other value handles keyboard actions. Both hide the software keyboard when a controller is
 * present and do nothing when it is null.
 */
package app.autosize.ui;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function1;

import app.compose.bridge.ClickableBridge;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class KeyActionHandler implements Function1 {

    public final int variant;

    public final SoftwareKeyboardController keyboardController;

    public KeyActionHandler(SoftwareKeyboardController keyboardController, int variant) {
        this.variant = variant;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                KeyEvent event = ClickableBridge.nativeKeyEvent(arg);
                Intrinsics.checkNotNullParameter(event, "it");
                // 66 is the Enter key
                if (event.getKeyCode() == 66) {
                    SoftwareKeyboardController controller = this.keyboardController;
                    if (controller != null) {
                        controller.hide();
                    }
                }
                // Returns false even after hiding, so the event is not consumed and later handlers
                // still see it; the key action is not checked, so both key down and key up with
                // code 66 call hide.
                return Boolean.FALSE;
            }
            default: {
                // Hides the keyboard for any keyboard action it is attached to, without checking
                // which action fired.
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                SoftwareKeyboardController controller = this.keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
