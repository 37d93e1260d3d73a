package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The guide's close (X) button: reports "close" through the step's click callback. */
public final class CallbackLambda implements Function0 {
    public final int variant;
    public final Function1 onClick;

    public CallbackLambda(int variant, Function1 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke("close");
        return Unit.INSTANCE;
    }
}
