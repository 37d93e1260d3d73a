package app.translate.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.firstrun2.OnboardingController;
import app.translate.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The target card's favourite action: marks the shown translation as a favourite or takes the mark
 * off (the view model saves a favourite when the result closes).
 */
public final class OutputActionHandler implements Function1 {
    public final OnboardingController onboardingController;
    public final Context context;
    public final TranslationViewModel viewModel;
    public final MutableState flagState;
    public final MutableState uiState;
    public final Function1 onSignIn;
    public final TranslationCallback signInCallback;
    public final MutableState resultState;
    public final MutableState resultTextState;

    public OutputActionHandler(OnboardingController onboardingController, Context context, TranslationViewModel viewModel,
            MutableState flagState, MutableState uiState, Function1 onSignIn, TranslationCallback signInCallback,
            MutableState resultState, MutableState resultTextState) {
        this.onboardingController = onboardingController;
        this.context = context;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.uiState = uiState;
        this.onSignIn = onSignIn;
        this.signInCallback = signInCallback;
        this.resultState = resultState;
        this.resultTextState = resultTextState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The card passes the translation it shows; the view model holds the same one.
        if (obj != null) {
            this.viewModel.toggleExpanded();
        }
        return Unit.INSTANCE;
    }
}
