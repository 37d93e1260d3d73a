package app.translate.ui;

import android.content.Context;
import android.widget.Toast;

import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;

/**
 * Shows the pending error as a toast once, then clears it so recomposition does not show it again.
 */
public final class ShowErrorToastCoroutine extends f9.i implements m9.e_2 {
    public final Context $context;
    public final ImageTranslateViewModel $viewModel;
    public final x0.U_2 $currentUiState;

    public ShowErrorToastCoroutine(Context context, ImageTranslateViewModel viewModel,
                           x0.U_2 currentUiState, d9.d_2 continuation) {
        super(2, continuation);
        $context = context;
        $viewModel = viewModel;
        $currentUiState = currentUiState;
    }

    @Override
    public final d9.d_2 d(d9.d_2 $completion, Object value) {
        ImageTranslateViewModel viewModel = $viewModel;
        x0.U_2 currentUiState = $currentUiState;
        return new ShowErrorToastCoroutine($context, viewModel, currentUiState, $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        x9.y scope = (x9.y) p1;
        ShowErrorToastCoroutine coroutine = (ShowErrorToastCoroutine) d((d9.d_2) p2, scope);
        Z8.p_2 unit = Z8.p_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object $result) {
        app.layout.measure.I6_2.b($result);
        x0.P0_2 state = $currentUiState;
        // The toast appears only when the error flag is set and both the message and the extracted
        // text are non-blank.
        if (((ImageShareState) state.getValue()).showError && !v9.f_2.z(((ImageShareState) state.getValue()).errorMessage)
                && !v9.f_2.z(((ImageShareState) state.getValue()).extractedText)) {
            // Show toast message when error occurs
            String ToastMessage = ((ImageShareState) state.getValue()).errorMessage;
            Toast.makeText($context, ToastMessage, Toast.LENGTH_LONG).show();

            // Reset the state after the toast is shown
            A9.W_2 uiState;
            Object value;
            // Retry loop with compare-and-set so the reset is not lost if the state changes
            // meanwhile; the copy mask selects the cleared fields and writes "" in one of them.
            do {
                uiState = $viewModel.uiState;
            } while (!uiState.i(value = uiState.getValue(),
                    ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, false, "", false,
                    2559)));
        }
        return Z8.p_2.a;
    }
}
