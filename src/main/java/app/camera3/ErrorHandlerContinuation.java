package app.camera3;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back and close callbacks of the navigation graph's screens (kinds 0 to 14, one per call
 * site): each leaves the current screen for the one below it on the back stack.
 */
public final class ErrorHandlerContinuation implements Function0 {
    public final NavHostController navigator;
    public final int kind;

    public ErrorHandlerContinuation(NavHostController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.navigator.navigateUp();
        return Unit.INSTANCE;
    }
}
