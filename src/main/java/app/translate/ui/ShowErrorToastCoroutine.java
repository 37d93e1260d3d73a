/*
 * Shows the current error as a long toast and then clears it from the view model's uiState. It
 * acts only when showError is set and both the error message and the extracted text are non-blank;
 * otherwise it returns with no side effects. The body never suspends, so invoke runs it straight
 * through.
 */
package app.translate.ui;

import android.content.Context;
import android.widget.Toast;

import app.translate.ImageShareState;
import app.translate.ImageTranslateViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShowErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final ImageTranslateViewModel $viewModel;
    /**
     * Only read here; the reset is written to the view model's uiState flow, not to this state.
     */
    public final MutableState $currentUiState;

    public ShowErrorToastCoroutine(Context context, ImageTranslateViewModel viewModel,
                           MutableState currentUiState, Continuation continuation) {
        super(2, continuation);
        $context = context;
        $viewModel = viewModel;
        $currentUiState = currentUiState;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ImageTranslateViewModel viewModel = $viewModel;
        MutableState currentUiState = $currentUiState;
        return new ShowErrorToastCoroutine($context, viewModel, currentUiState, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        ShowErrorToastCoroutine coroutine = (ShowErrorToastCoroutine) create(scope, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failed resume result before touching the UI.
        ResultKt.throwOnFailure($result);
        State state = $currentUiState;
        // With a blank extracted text the error stays in place and no toast is shown, even when
        // showError is set.
        if (((ImageShareState) state.getValue()).showError && !StringsKt.isBlank(((ImageShareState) state.getValue()).errorMessage)
                && !StringsKt.isBlank(((ImageShareState) state.getValue()).extractedText)) {
            // Show toast message when error occurs
            String ToastMessage = ((ImageShareState) state.getValue()).errorMessage;
            Toast.makeText($context, ToastMessage, Toast.LENGTH_LONG).show();

            // Reset the state after the toast is shown
            MutableStateFlow uiState;
            Object value;
            // Retries until compareAndSet succeeds against the value just read, so no concurrent
            // state change is overwritten; the copy passes an empty string into the state.
            do {
                uiState = $viewModel.uiState;
            } while (!uiState.compareAndSet(value = uiState.getValue(),
                    ImageShareState.copy$default((ImageShareState) value, null, null, null, null, false, false, false, false, null, false, "", false,
                    2559)));
        }
        return Unit.INSTANCE;
    }
}
