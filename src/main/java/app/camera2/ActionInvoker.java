package app.camera2;

import n9.Intrinsics;
import m9.Function0;
import m9.Function1;
import Z8.Unit;

/**
 * Runs the action whatever the argument is, except in the default kind. The argument is cast for
 * its kind and then ignored.
 */
public final class ActionInvoker implements Function1 {

    public final int kind;
    public final Function0 action;

    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Void ignored = (Void) obj;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Q0.c_2 position = (Q0.c_2) obj;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2:
            case 3:
            case 4:
            case 5: {
                ((Boolean) obj).booleanValue();
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                s1.E_2 layoutResult = (s1.E_2) obj;
                Intrinsics.checkNotNullParameter(layoutResult, "it");
                // Only fires when the text spans more than one line.
                if (layoutResult.b.f > 1) {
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
