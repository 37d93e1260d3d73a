package app.camera3;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The navigation callbacks of the graph's screens (kinds 0 to 14, one per call site): kinds 0 and
 * 1 are the home screen's favourites and camera buttons, which open the history list and the
 * camera; every other kind is a back or close callback that leaves the current screen for the one
 * below it on the back stack.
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
        switch (this.kind) {
            case 0:
                // The home screen's favourites button (onFavouriteClicked): the history list
                this.navigator.navigate("HistoryScreen");
                break;
            case 1:
                // The home screen's camera button (onCameraClicked)
                this.navigator.navigate("CameraScreen");
                break;
            default:
                this.navigator.navigateUp();
                break;
        }
        return Unit.INSTANCE;
    }
}
