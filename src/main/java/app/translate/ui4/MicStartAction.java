/*
 * Click-style action that either pauses the live translation session or runs a fallback, deciding
 * from the LiveTranslateUiState held in a MutableState.
 */
package app.translate.ui4;

import app.translate.LiveTranslateUiState;
import app.translate.LiveTranslateViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicStartAction implements Function0 {
    public final LiveTranslateViewModel micController;
    public final Function0 fallbackAction;
    public final MutableState micStateHolder;
    /**
     * Any id other than 0 takes the default branch, which performs the same steps, so the behavior
     * does not depend on the id.
     */
    public final int id;

    public MicStartAction(LiveTranslateViewModel controller, Function0 fallback, MutableState stateHolder, int variant) {
        id = variant;
        micController = controller;
        fallbackAction = fallback;
        micStateHolder = stateHolder;
    }

    // Stops listening when the mic is active, otherwise runs the fallback
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    LiveTranslateViewModel controller = micController;
                    // The state is read at invoke time, not at construction, so the decision
                    // reflects the latest UI state; the holder must contain a LiveTranslateUiState
                    // or the cast throws.
                    if (((LiveTranslateUiState) micStateHolder.getValue()).isListening) {
                        controller.pauseSession(true);
                    } else {
                        fallbackAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LiveTranslateViewModel controller = micController;
                    if (((LiveTranslateUiState) micStateHolder.getValue()).isListening) {
                        controller.pauseSession(true);
                    } else {
                        fallbackAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
