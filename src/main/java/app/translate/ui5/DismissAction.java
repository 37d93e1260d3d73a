/*
 * No-argument action that clears the view model's input text and then writes false into the held
 * MutableState. Both kind branches perform the same two steps, so the kind value does not change
 * the outcome.
 */
package app.translate.ui5;

import app.translate.TranslationHomeViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;
    public final TranslationHomeViewModel translationHomeViewModel;
    /**
     * Despite its name, this field is a MutableState. invoke writes Boolean.FALSE into it, so it
     * is expected to hold a Boolean.
     */
    public final MutableState translationHomeViewModel2;

    public DismissAction(TranslationHomeViewModel translationHomeViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.translationHomeViewModel = translationHomeViewModel;
        this.translationHomeViewModel2 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.translationHomeViewModel.clearInputText();
                this.translationHomeViewModel2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.translationHomeViewModel.clearInputText();
                this.translationHomeViewModel2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
