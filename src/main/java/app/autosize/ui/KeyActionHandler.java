package app.autosize.ui;

import android.view.KeyEvent;

import i0.a0_2;

import k1.M0_2;
import k1.j0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 is a key-event handler and any other value is a KeyboardActions handler; both run the
 * same controller action when one is present.
 */
public final class KeyActionHandler implements m9.c_2 {

    public final int variant;

    public final M0_2 keyboardController;

    public KeyActionHandler(M0_2 keyboardController, int variant) {
        this.variant = variant;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0: {
                KeyEvent event = ((b1.b_2) arg).a;
                Intrinsics.checkNotNullParameter(event, "it");
                // 66 is the Enter key
                if (event.getKeyCode() == 66) {
                    M0_2 controller = this.keyboardController;
                    if (controller != null) {
                        ((j0_2) controller).a();
                    }
                }
                // Returning false leaves the key event unconsumed, so Enter still reaches other
                // handlers.
                return Boolean.FALSE;
            }
            default: {
                Intrinsics.checkNotNullParameter((a0_2) arg, "$this$KeyboardActions");
                M0_2 controller = this.keyboardController;
                if (controller != null) {
                    ((j0_2) controller).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
