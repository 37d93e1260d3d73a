package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the value on to the captured callback; kind 8 is the text field's onValueChange (the new
 * text), kind 9 its onTextLayout (the text layout result).
 */
public final class ForwardingCallbacks implements Function1 {
    public final int kind;
    public final Function1 target;

    public ForwardingCallbacks(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        this.target.invoke(obj);
        return Unit.INSTANCE;
    }
}
