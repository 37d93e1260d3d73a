/*
 * Zero-argument action that clears a boolean flag and then submits a translation through
 * HomeScreenKt.onSubmitTranslation, passing on the focus manager, the two view models and five
 * captured states. The flag is set to false before the submit call, so anything the submit reads
 * from it already sees false.
 */
package app.translate.ui3;

import androidx.compose.runtime.MutableState;

import app.translate.TranslateScreenViewModel;
import app.translate.TranslationHomeViewModel;
import app.translate.TranslationViewModel;
import app.translate.ui7.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

public final class ResetStateAction implements Function0 {
    public final MutableState flag;
    public final TranslateScreenViewModel viewModel;
    public final FocusManager activity;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final TranslationViewModel translationViewModel;
    public final TranslationHomeViewModel homeViewModel;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;

    /**
     * The constructor takes the focus manager and view models first, while onSubmitTranslation
     * wants the screen view model first; the fields keep the mapping, with mutableState2 through
     * mutableState6 passed in that order.
     */
    public ResetStateAction(FocusManager activity, TranslationHomeViewModel TranslationHomeViewModel, TranslationViewModel translationViewModel, TranslateScreenViewModel TranslateScreenViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.flag = mutableState;
        this.viewModel = TranslateScreenViewModel;
        this.activity = activity;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.translationViewModel = translationViewModel;
        this.homeViewModel = TranslationHomeViewModel;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
    }

    public final Object invoke() {
        // Runs on every invoke, and the flag stays false even if the submit later throws.
        this.flag.setValue(Boolean.FALSE);
        TranslateScreenViewModel viewModel = this.viewModel;

        HomeScreenKt.onSubmitTranslation(viewModel, this.activity, this.loadingState, this.errorState, this.translationViewModel, this.homeViewModel, this.fourthState, this.fifthState, this.sixthState);
        return Unit.INSTANCE;
    }
}
