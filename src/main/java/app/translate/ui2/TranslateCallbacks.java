/*
 * Forwards UI events into a ConversationViewModel through one Function1 whose variant picks the
 * handler: a target-language change, a focus event, a new input state, or a boolean focus flag.
 * Each branch either launches a coroutine or writes into one of the view model's MutableFlow
 * fields, and then returns Unit.
 */
package app.translate.ui2;

import com.zoho.translate.database.models.Language;

import app.translate.ConversationViewModel;
import app.translate.ChangeTargetLanguageJob;

import textstate.TranslationState;
import focus.FocusChange;
import flow.MutableFlow;
import lifecycle.ViewModelScopes;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TranslateCallbacks implements Function1 {
    /**
     * 0 to 2 select the numbered handlers, and any other value uses the boolean focus handler.
     */
    public final int variant;
    public final ConversationViewModel viewModel;

    public TranslateCallbacks(ConversationViewModel conversationViewModel, int i) {
        this.variant = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    Language changedTargetLanguage = (Language) obj;
                    Intrinsics.checkNotNullParameter(changedTargetLanguage, "changedTargetLanguage");
                    ConversationViewModel conversationViewModel = this.viewModel;
                    // The language change runs as a ChangeTargetLanguageJob launched in the view
                    // model's own coroutine scope.
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(conversationViewModel), null, 0, new ChangeTargetLanguageJob(conversationViewModel, changedTargetLanguage, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The FocusChange value is not inspected: any focus event sets focusedState to
                    // true.
                    FocusChange focusChange = (FocusChange) obj;
                    ConversationViewModel conversationViewModel = this.viewModel;
                    Boolean value = Boolean.TRUE;
                    MutableFlow focusedState = conversationViewModel.focusedState;
                    focusedState.getClass();
                    focusedState.update(null, value);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    TranslationState it = (TranslationState) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    MutableFlow inputState = this.viewModel.inputState;
                    inputState.getClass();
                    // The new TranslationState replaces the value held by inputState.
                    inputState.update(null, it);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean value = (Boolean) obj;
                    // Unboxing throws on a null argument, before the flag is written.
                    value.booleanValue();
                    MutableFlow focusedState = this.viewModel.focusedState;
                    focusedState.getClass();
                    focusedState.update(null, value);
                    return Unit.INSTANCE;
                }
        }
    }
}
