/*
 * Adapts a no-argument action to a one-argument Kotlin function whose argument type depends on
 * kind. The argument is cast, mostly ignored, and the action runs, with Unit as the result.
 */
package app.camera2;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionInvoker implements Function1 {

    public final int kind;
    public final Function0 action;

    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind picks the expected argument type; an argument of another type fails its cast with
        // ClassCastException before the action runs.
        switch (kind) {
            case 0: {
                // Void has no instances, so only a null argument passes this cast.
                Void ignored = (Void) obj;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Offset position = (Offset) obj;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2:
            case 3:
            case 4:
            case 5: {
                ((Boolean) obj).booleanValue();
                // The Boolean is unboxed and discarded, so a null argument throws before the
                // action runs, while both true and false fire the action.
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Only fires when the text spans more than one line.
                if (layoutResult.getLineCount() > 1) {
                    Function0 callback = action;
                    if (callback != null) {
                        callback.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
