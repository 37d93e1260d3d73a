package app.translate.ui3;

import android.content.Context;

import app.layout.measure.ResultUtils;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;

import continuation.Continuation;

import core.Unit;

import coroutines.CoroutineScope;

import app.util.AlertHelper;

import functions.Function2;

import runtime.MutableState;

import suspend.SuspendLambda;

/**
 * Shows the retry dialog, but only when the UI state is flagged with an invalid-translation alert.
 */
public final class ErrorDialogCoroutine extends SuspendLambda implements Function2 {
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
    public final Continuation create(Continuation continuation, Object obj) {
        return new ErrorDialogCoroutine(this.context, this.uiState, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorDialogCoroutine coroutine = (ErrorDialogCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed into the coroutine is rethrown before any dialog is shown.
        ResultUtils.throwOnFailure(obj);
        if (((TranslationUiState) this.uiState.getValue()).showInvalidTranslationAlert) {
            TranslationViewModel translationViewModel = this.viewModel;
            // Cancel maps to DialogActions variant 0, which clears the languages. Retry maps to
            // variant 1, which switches the languages again.
            AlertHelper.showDialog(this.context, "", "Something went wrong", "Cancel", "Retry", true, new DialogActions(translationViewModel, 0), new DialogActions(translationViewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
