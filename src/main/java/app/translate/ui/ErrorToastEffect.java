package app.translate.ui;

import android.content.Context;
import android.widget.Toast;

import app.translate.ShareTranslationState;
import app.translate.TextTranslateViewModel;

import app.layout.measure.I6_2;

import x0.P0_2;

/**
 * Runs once per launch as a coroutine body: shows the pending state message as a long toast, then
 * clears it so it is not shown again.
 */
public final class ErrorToastEffect extends f9.i implements m9.e_2 {
    public final Context appContext;
    public final TextTranslateViewModel viewModel;
    public final x0.U_2 uiState;

    public ErrorToastEffect(Context context, TextTranslateViewModel textTranslateViewModel, x0.U_2 mutableState, d9.d_2 continuation) {
        appContext = context;
        this.viewModel = textTranslateViewModel;
        this.uiState = mutableState;
        super(2, continuation);
    }

    @Override
    public final d9.d_2 d(d9.d_2 continuation, Object value) {
        TextTranslateViewModel textTranslateViewModel = viewModel;
        x0.U_2 mutableState = uiState;
        return new ErrorToastEffect(appContext, textTranslateViewModel, mutableState, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        x9.y coroutineScope = (x9.y) scope;
        // Builds a fresh instance bound to the given continuation and runs it at once, so every
        // invocation starts from clean fields.
        ErrorToastEffect errorToastEffect = (ErrorToastEffect) d((d9.d_2) continuation, coroutineScope);
        Z8.p_2 unit = Z8.p_2.a;
        errorToastEffect.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        I6_2.b(result);
        P0_2 mutableState = uiState;
        // Both the flag and a non-blank message are needed; a blank message never produces a
        // toast.
        if (((ShareTranslationState) mutableState.getValue()).showMessage && !v9.f_2.z(((ShareTranslationState) mutableState.getValue()).message)) {
            Toast.makeText(appContext, ((ShareTranslationState) mutableState.getValue()).message, 1).show();
            TextTranslateViewModel textTranslateViewModel = viewModel;
            // Clear the shown message with a compare-and-set retry loop
            while (true) {
                A9.W_2 stateFlow = textTranslateViewModel.state;
                Object value = stateFlow.getValue();
                // Retries until the view-model state is swapped without a concurrent write in
                // between, so updates from other coroutines are not lost; only the last copy
                // argument, the message, is reset to "".
                if (stateFlow.i(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, false, "", 255))) {
                    break;
                }
            }
        }
        return Z8.p_2.a;
    }
}
