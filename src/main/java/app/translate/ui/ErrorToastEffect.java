/*
 * Coroutine body that shows the error message in a long toast when the composed UI state flags an
 * error whose message is not blank, then writes a copied state back to the view model's flow. The
 * Compose-side uiState is only read. All writes go to TextTranslateViewModel.uiState, a separate
 * MutableStateFlow.
 */
package app.translate.ui;

import android.content.Context;
import android.widget.Toast;

import app.translate.ShareTranslationState;
import app.translate.TextTranslateViewModel;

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


public final class ErrorToastEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final TextTranslateViewModel viewModel;
    public final MutableState uiState;

    public ErrorToastEffect(Context context, TextTranslateViewModel textTranslateViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        appContext = context;
        this.viewModel = textTranslateViewModel;
        this.uiState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TextTranslateViewModel textTranslateViewModel = viewModel;
        MutableState mutableState = uiState;
        return new ErrorToastEffect(appContext, textTranslateViewModel, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ErrorToastEffect errorToastEffect = (ErrorToastEffect) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        errorToastEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; the body itself makes no suspending
        // calls.
        ResultKt.throwOnFailure(result);
        State mutableState = uiState;
        if (((ShareTranslationState) mutableState.getValue()).showError && !StringsKt.isBlank(((ShareTranslationState) mutableState.getValue()).errorMessage)) {
            Toast.makeText(appContext, ((ShareTranslationState) mutableState.getValue()).errorMessage, Toast.LENGTH_LONG).show();
            TextTranslateViewModel textTranslateViewModel = viewModel;
            // Clear the shown message with a compare-and-set retry loop
            while (true) {
                MutableStateFlow stateFlow = textTranslateViewModel.uiState;
                Object value = stateFlow.getValue();
                // compareAndSet succeeds only if no other writer changed the flow since getValue,
                // so a lost race rereads the newest state and copies that one instead of
                // overwriting it.
                if (stateFlow.compareAndSet(value, ShareTranslationState.copy$default((ShareTranslationState) value, null, null, null, null, false, false, false, null, false, "", 255))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
