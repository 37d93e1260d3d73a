package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Default actions by kind; kind 1: the text field's onImeAction default, which does nothing. */
public final class DefaultActions implements Function0 {
    public final int kind;

    public DefaultActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
