package components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The text field's value-change handler (TextInputField, kind 6): hands the new text on to the caller's callback. */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public final Function1 onValueChange;

    public CallbackLambda(int kind, Function1 onValueChange) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object text) {
        this.onValueChange.invoke((String) text);
        return Unit.INSTANCE;
    }
}
