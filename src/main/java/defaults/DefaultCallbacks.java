package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Default callbacks by kind; kind 13: the text field's onTextLayout default, which ignores the layout. */
public final class DefaultCallbacks implements Function1 {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
