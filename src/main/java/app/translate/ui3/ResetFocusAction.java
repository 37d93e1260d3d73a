/*
 * Function0 that acts on shared focus state. If wasFocused is true, it first asks the screen view
 * model to run its pending action. Then, if the input is also active and the hasFocus value
 * captured at construction is false, it hands both view models and four states to
 * HomeScreenKt.handleTranslateAction.
 */
package app.translate.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.translate.ui7.HomeScreenKt;

import app.translate.TranslationHomeViewModel;
import app.translate.TranslateScreenViewModel;
import app.translate.TranslationViewModel;

public final class ResetFocusAction implements Function0 {
    public final TranslateScreenViewModel screenViewModel;
    /**
     * Captured once at construction, so it reflects the value at the time this action was created,
     * not when it runs.
     */
    public final boolean hasFocus;
    public final MutableState wasFocused;
    public final MutableState inputActive;
    public final TranslationViewModel translationViewModel;
    public final TranslationHomeViewModel conversationViewModel;
    public final MutableState flagB;
    public final MutableState flagC;
    public final MutableState state;

    public ResetFocusAction(TranslateScreenViewModel translateScreenViewModel, boolean z, MutableState mutableState, MutableState mutableState2, TranslationViewModel translationViewModel, TranslationHomeViewModel conversationViewModel, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.screenViewModel = translateScreenViewModel;
        this.hasFocus = z;
        this.wasFocused = mutableState;
        this.inputActive = mutableState2;
        this.translationViewModel = translationViewModel;
        this.conversationViewModel = conversationViewModel;
        this.flagB = mutableState3;
        this.flagC = mutableState4;
        this.state = mutableState5;
    }

    @Override
    public final Object invoke() {
        // Runs before the translate handler, so the pending action starts first.
        if (((Boolean) this.wasFocused.getValue()).booleanValue()) {
            this.screenViewModel.runPendingAction();
        }
        // wasFocused is read again here. Example: inputActive true, wasFocused true and hasFocus
        // false calls the handler, while hasFocus true skips it.
        if (((Boolean) this.inputActive.getValue()).booleanValue() && ((Boolean) this.wasFocused.getValue()).booleanValue() && !this.hasFocus) {
            HomeScreenKt.handleTranslateAction(this.translationViewModel, this.conversationViewModel, this.inputActive, this.flagB, this.flagC, this.state);
        }
        return Unit.INSTANCE;
    }
}
