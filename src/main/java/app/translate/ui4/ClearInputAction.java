/*
 * Stops speech output on the view model's ocrEngine, then sets a shared boolean state to false and
 * returns Unit. The kind value picks a branch, but both branches run the same two steps in the
 * same order.
 */
package app.translate.ui4;

import app.translate.TranslateScreenViewModel;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearInputAction implements Function0 {
    /**
     * Branch selector set by the constructor. Any value other than 0 takes the default branch,
     * which does the same work as case 0.
     */
    public final int kind;
    public final TranslateScreenViewModel viewModel;
    public final MutableState flag;

    public ClearInputAction(TranslateScreenViewModel translateScreenViewModel, MutableState flag, int kind) {
        this.kind = kind;
        this.viewModel = translateScreenViewModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    viewModel.ocrEngine.stopSpeaking();
                    Boolean value = Boolean.FALSE;
                    // The flag is cleared only after stopSpeaking has returned, so anything
                    // observing this state sees false once the stop call is done.
                    flag.setValue(value);
                    return Unit.INSTANCE;
                }
            default:
                {
                    viewModel.ocrEngine.stopSpeaking();
                    Boolean value = Boolean.FALSE;
                    flag.setValue(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
