/*
 * No-argument callbacks for the home screen that either clear an error state or act on the
 * translate and speech control. The first constructor takes real Context, CoroutineScope,
 * FocusRequester and action objects; variants 0 and 1 both pass them to
 * HomeScreenKt.clearErrorState. The second constructor fixes the variant at 2 and fills the same
 * four slots with MutableStates, which the default branch casts back. That branch closes an open
 * speech view or otherwise hands the states to HomeScreenKt.handleTranslateAction. Each variant
 * needs its matching constructor, because invoke casts the slots to the types that constructor
 * stored.
 */
package app.translate.ui3;

import android.content.Context;

import app.translate.TranslationHomeViewModel;
import app.translate.TranslationUiState;
import app.translate.TranslationViewModel;
import app.translate.ui7.HomeScreenKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;


import kotlin.jvm.functions.Function3;


public final class OnboardingActions implements Function0 {
    public final int variant;
    public final TranslationViewModel viewModel;
    // A Context, or the state holding the running job.
    public final Object contextRef;
    public final TranslationHomeViewModel homeViewModel;
    // A CoroutineScope, or a state.
    public final Object scopeRef;
    public final MutableState listeningState;
    public final MutableState uiState;
    // A FocusRequester, or a state.
    public final Object focusRef;
    public final MutableState speechViewState;
    // A ComposeAction, or a state.
    public final Object actionRef;

    /**
     * Stores each argument unchanged. Pass only 0 or 1 as the variant, since any other value takes
     * the branch that casts these slots to MutableState.
     */
    public OnboardingActions(TranslationViewModel translationViewModel, Context context, TranslationHomeViewModel translationHomeViewModel, CoroutineScope coroutineScope, MutableState listeningState, MutableState uiState, FocusRequester focusRequester, MutableState speechViewState, Function3 composeAction, int variant) {
        this.variant = variant;
        this.viewModel = translationViewModel;
        this.contextRef = context;
        this.homeViewModel = translationHomeViewModel;
        this.scopeRef = coroutineScope;
        this.listeningState = listeningState;
        this.uiState = uiState;
        this.focusRef = focusRequester;
        this.speechViewState = speechViewState;
        this.actionRef = composeAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 make the same call.
                HomeScreenKt.clearErrorState(this.viewModel, (Context) this.contextRef, this.homeViewModel, (CoroutineScope) this.scopeRef, this.listeningState, this.uiState, (FocusRequester) this.focusRef, this.speechViewState, (Function3) this.actionRef);
                break;
            case 1:
                HomeScreenKt.clearErrorState(this.viewModel, (Context) this.contextRef, this.homeViewModel, (CoroutineScope) this.scopeRef, this.listeningState, this.uiState, (FocusRequester) this.focusRef, this.speechViewState, (Function3) this.actionRef);
                break;
            default:
                State observableState = this.uiState;
                TranslationHomeViewModel translationHomeViewModel = this.homeViewModel;
                TranslationViewModel translationViewModel = this.viewModel;
                // The UI state is read at click time: when the speech view is shown, the click
                // stops speech; otherwise it translates.
                if (((TranslationUiState) observableState.getValue()).showSpeechView) {
                    MutableState mutableState = this.speechViewState;
                    Boolean bool = Boolean.FALSE;
                    // The same FALSE value is written to both the speech view and listening
                    // states.
                    mutableState.setValue(bool);
                    this.listeningState.setValue(bool);
                    translationHomeViewModel.isLanguageSwapped = false;
                    MutableState mutableState2 = (MutableState) this.contextRef;
                    // In this variant, contextRef holds the job state. A null job means nothing is
                    // running, and cancel is skipped.
                    Job partialTranslationJob = (Job) mutableState2.getValue();
                    if (partialTranslationJob != null) {
                        partialTranslationJob.cancel(null);
                    }
                    // The state is cleared after cancelling so that a later click does not cancel
                    // the same job again.
                    mutableState2.setValue(null);
                    // Speech is stopped only after the UI states and the job have been reset.
                    translationViewModel.stopSpeech();
                    break;
                } else {
                    HomeScreenKt.handleTranslateAction(translationViewModel, translationHomeViewModel, (MutableState) this.scopeRef, observableState, (MutableState) this.focusRef, (MutableState) this.actionRef);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the variant to 2 so that invoke takes the default branch. jobState goes into
     * contextRef, and the other three states go into scopeRef, focusRef and actionRef in that
     * order, matching the casts in the handleTranslateAction call.
     */
    public OnboardingActions(MutableState listeningState, TranslationHomeViewModel translationHomeViewModel, TranslationViewModel translationViewModel, MutableState uiState, MutableState speechViewState, MutableState jobState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.listeningState = listeningState;
        this.homeViewModel = translationHomeViewModel;
        this.viewModel = translationViewModel;
        this.uiState = uiState;
        this.speechViewState = speechViewState;
        this.contextRef = jobState;
        this.scopeRef = mutableState;
        this.focusRef = mutableState2;
        this.actionRef = mutableState3;
    }
}
