/*
 * Adapts a stored zero-argument callback to a Function0 that returns Unit: invoking it runs the
 * callback and discards its result. The kind chosen at construction selects a branch, but every
 * branch runs the callback the same way except kind 5, which tolerates a null callback.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {

    /**
     * Any value outside 0 to 8 falls to the default branch, which behaves like the numbered ones.
     */
    public final int kind;
    public final Function0 callback;

    public CallbackInvoker(Function0 function0, int i) {
        this.kind = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 function0 = this.callback;
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                Function0 function02 = this.callback;
                function02.invoke();
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = this.callback;
                function03.invoke();
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = this.callback;
                function04.invoke();
                return Unit.INSTANCE;
            case 4:
                Function0 function05 = this.callback;
                function05.invoke();
                return Unit.INSTANCE;
            case 5:
                Function0 function06 = this.callback;
                // Only this branch checks for null; with a null callback, every other kind throws
                // NullPointerException at the invoke call.
                if (function06 != null) {
                    function06.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                Function0 function07 = this.callback;
                function07.invoke();
                return Unit.INSTANCE;
            case 7:
                Function0 function08 = this.callback;
                function08.invoke();
                return Unit.INSTANCE;
            case 8:
                Function0 function09 = this.callback;
                function09.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function010 = this.callback;
                function010.invoke();
                return Unit.INSTANCE;
        }
    }
}
