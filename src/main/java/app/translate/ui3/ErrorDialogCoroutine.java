/*
 * Coroutine body that shows an error dialog when the current translation UI state asks for the
 * invalid-translation alert. The dialog's two actions are DialogActions on the same view model.
 * The body has no suspension point, so each run finishes within invokeSuspend and returns Unit.
 */
package app.translate.ui3;

import android.content.Context;

import kotlin.ResultKt;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.util.AlertHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState uiState;
    public final TranslationViewModel viewModel;

    public ErrorDialogCoroutine(Context context, MutableState mutableState, TranslationViewModel translationViewModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uiState = mutableState;
        this.viewModel = translationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same context, state and view model for the given
        // continuation; the scope argument is ignored.
        return new ErrorDialogCoroutine(this.context, this.uiState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on its own new instance rather than this one, and the result of
        // invokeSuspend is dropped because it always returns Unit.
        ErrorDialogCoroutine coroutine = (ErrorDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state is read once when the coroutine runs; if the flag is false, no dialog is
        // shown.
        if (((TranslationUiState) this.uiState.getValue()).showInvalidTranslationAlert) {
            TranslationViewModel translationViewModel = this.viewModel;
            // DialogActions variant 0 clears the languages and variant 1 retries with the pair
            // that was selected; they are passed after the Cancel and Retry labels, in that order.
            AlertHelper.showDialog(this.context, "", "Something went wrong", "Cancel", "Retry", true, new DialogActions(translationViewModel, 0), new DialogActions(translationViewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
