/*
 * Callback that first applies the onStarred reducer to the shared first-run store and then picks
 * one of three outcomes: an onboarding prompt shown through the controller, a rating dialog, or
 * marking first run complete in the view model. Its argument is ignored; hasStarredState and the
 * suppressPrompts flag from settingsState steer the choice, together with the store's updated
 * state and whether the controller already has a session.
 */
package app.translate.ui3;

import android.content.Context;

import com.zoho.translate.R;

import kotlin.Unit;
import flow.ValueFlow;
import kotlin.jvm.functions.Function1;
import app.firstrun2.OnboardingController;
import app.util.AlertHelper;
import onboarding.FirstRunPrompt;
import app.firstrun.FirstRunReducers;
import app.firstrun.FirstRunState;
import app.firstrun.FirstRunStore;
import onboarding.PromptReason;
import references.FunctionRef;
import androidx.compose.runtime.MutableState;
import viewmodel.TranslationUiState;
import app.translate.TranslationViewModel;

public final class FirstRunTrigger implements Function1 {
    public final OnboardingController controller;
    public final Context context;
    public final TranslationViewModel viewModel;
    public final MutableState hasStarredState;
    public final MutableState settingsState;
    public final Function1 onDismiss;
    public final TranslationCallback dialogHost;
    public final MutableState onRate;
    public final MutableState onFeedback;

    public FirstRunTrigger(OnboardingController onboardingController, Context context, TranslationViewModel translationViewModel, MutableState mutableState, MutableState mutableState2, Function1 function1, TranslationCallback translationCallback, MutableState mutableState4, MutableState mutableState5) {
        this.controller = onboardingController;
        this.context = context;
        this.viewModel = translationViewModel;
        this.hasStarredState = mutableState;
        this.settingsState = mutableState2;
        this.onDismiss = function1;
        this.dialogHost = translationCallback;
        this.onRate = mutableState4;
        this.onFeedback = mutableState5;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        boolean isStarred = ((Boolean) this.hasStarredState.getValue()).booleanValue();
        boolean suppressPrompts = ((TranslationUiState) this.settingsState.getValue()).suppressPrompts;
        // Record the star in the first-run progress before deciding whether to prompt.
        FunctionRef onStarred = new FunctionRef(1, FirstRunReducers.INSTANCE, FirstRunReducers.class, "onStarred",
                "onStarred(Lcom/zoho/translate/onboarding/FirstRunState;)Lcom/zoho/translate/onboarding/FirstRunState;",
                0, 11);
        FirstRunStore.update(onStarred);
        // The state is read after the update, so the decision below sees the progress the reducer
        // has just written.
        FirstRunState state = (FirstRunState) ((ValueFlow) FirstRunStore.state.flow).getValue();
        boolean hasSession = this.controller.getSession() != null;
        FirstRunPrompt prompt = null;
        // Prompts are considered only when settings don't suppress them and the controller holds
        // no session.
        if (!suppressPrompts && !hasSession) {
            PromptReason reason;
            // FIRST_STAR wins when the star count is known and below 3, e.g. starred with
            // starCount 1; otherwise THIRD_TRANSLATION needs a translationCount of at least 3,
            // e.g. starCount null or 4 with 3 translations. Anything else, including an unstarred
            // item or a prompt already shown, leaves reason null.
            if (isStarred && !state.promptShown) {
                Integer starCount = state.starCount;
                if (starCount != null && starCount.intValue() < 3) {
                    reason = PromptReason.FIRST_STAR;
                } else if (state.translationCount >= 3) {
                    reason = PromptReason.THIRD_TRANSLATION;
                } else {
                    reason = null;
                }
            } else {
                reason = null;
            }
            if (reason != null) {
                prompt = new FirstRunPrompt(reason);
            }
        }
        // A shown prompt ends the call, so neither the rating dialog nor completeFirstRun runs.
        if (prompt != null) {
            this.controller.show(prompt);
            return Unit.INSTANCE;
        }
        // Without a prompt, a starred item opens a dialog offering cancel and rate now, whose
        // button actions go to DialogActionHandler with the dismiss callback, dialog host and rate
        // and feedback states; an unstarred one finishes first run instead.
        if (((Boolean) this.hasStarredState.getValue()).booleanValue()) {
            AlertHelper.showDialogWithDefaults(this.context, this.context.getString(R.string.leadmode_message), this.context.getString(R.string.first_save_text), this.context.getString(R.string.cancel), this.context.getString(R.string.rate_now), false, null, new DialogActionHandler(this.onDismiss, this.dialogHost, this.onRate, this.onFeedback, 2), 96);
        } else {
            this.viewModel.completeFirstRun();
        }
        return Unit.INSTANCE;
    }
}
