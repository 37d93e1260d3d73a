/*
 * A one-argument callback into a TranslationViewModel, with kind choosing which field it updates.
 */
package app.translate.ui6;

import app.input.TranslationState;

import app.translate.TranslationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final TranslationViewModel translationViewModel;

    /**
     * Any kind other than 0 takes the default branch.
     */
    public StateUpdater(TranslationViewModel translationViewModel, int i) {
        this.kind = i;
        this.translationViewModel = translationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TranslationState translationState = (TranslationState) obj;
                // A null TranslationState throws NullPointerException naming the parameter "it"
                // before anything is stored.
                Intrinsics.checkNotNullParameter(translationState, "it");
                this.translationViewModel.pendingRequest = translationState;
                return Unit.INSTANCE;
            default:
                // The argument must be a Boolean or null, or the cast throws ClassCastException.
                // It is passed to update with null as the first argument.
                this.translationViewModel.micActiveState.update(null, (Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
