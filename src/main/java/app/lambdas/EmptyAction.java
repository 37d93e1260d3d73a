package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click callback that does nothing, for a slot that needs one while the content itself handles
 * the click (the language menu's items select through their own text).
 */
public final class EmptyAction implements Function0 {
    public final int kind;

    public EmptyAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
