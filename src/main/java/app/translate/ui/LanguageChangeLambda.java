package app.translate.ui;

import com.zoho.translate.database.models.Language;

import app.analytics.Analytics;
import app.translate.ImageTranslateViewModel;
import app.translate.LanguageChangeHandler2;
import app.translate.TargetLanguageChangeHandler;

/**
 * Handles picking a language from a dropdown; kind 0 changes the source language, any other kind
 * the target.
 */
public final class LanguageChangeLambda implements m9.a_2 {
    public final int kind;
    public final ImageTranslateViewModel viewModel;
    public final Language language;
    public final x0.U_2 dropdownState;

    public LanguageChangeLambda(ImageTranslateViewModel imageTranslateViewModel, Language language, x0.U_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = imageTranslateViewModel;
        this.language = language;
        this.dropdownState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Analytics.trackScreenEvent("SOURCE_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                ImageTranslateViewModel imageTranslateViewModel = this.viewModel;
                Language language = this.language;
                n9.k_2.f(language, "language");
                // The change runs in a coroutine on the view model scope, so it outlives the tap
                // and the dropdown closes at once without waiting.
                x9.A_2.x(h3.X_2.j(imageTranslateViewModel), null, 0, new LanguageChangeHandler2(imageTranslateViewModel, language, null), 3);
                x0.U_2 mutableState = this.dropdownState;
                mutableState.setValue(Boolean.FALSE);
                return Z8.p_2.a;
            default:
                Analytics.trackScreenEvent("TARGET_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                ImageTranslateViewModel imageTranslateViewModel2 = this.viewModel;
                Language language2 = this.language;
                n9.k_2.f(language2, "language");
                x9.A_2.x(h3.X_2.j(imageTranslateViewModel2), null, 0, new TargetLanguageChangeHandler(imageTranslateViewModel2, language2, null), 3);
                x0.U_2 mutableState2 = this.dropdownState;
                mutableState2.setValue(Boolean.FALSE);
                return Z8.p_2.a;
        }
    }
}
