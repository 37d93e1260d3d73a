package steps;

import app.firstrun.AppMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the guide panel: the first-translation tip is dismissed by a tap anywhere, a mode tip by
 * a tap on its target; the action name goes to the click callback.
 */
public final class StepClick implements Function0 {
    public final AppMode step;
    public final int variant;
    public final Function1 onClick;

    public StepClick(AppMode step, int variant, Function1 onClick) {
        this.step = step;
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.step == AppMode.FIRST_TRANSLATION ? "tap_anywhere" : "target_tap");
        return Unit.INSTANCE;
    }
}
