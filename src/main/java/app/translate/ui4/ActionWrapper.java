/*
 * Wraps a Function0 with an integer type tag. Invoking it runs the wrapped delegate once and
 * returns Unit, and every type value, the default included, takes that same path.
 */
package app.translate.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int type;
    public final Function0 delegate;

    public ActionWrapper(Function0 function0, int i) {
        this.type = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
