package app.translate.ui;

import com.zoho.translate.database.models.Language;

import app.analytics.AnalyticsKt;
import app.translate.SourceLanguageChangeTask;
import app.translate.TargetLanguageChangeTask;
import app.translate.TextTranslateViewModel;

/**
 * Click handler for a dropdown language entry; kind 0 changes the source language, any other value
 * changes the target language.
 */
public final class LanguageSelectAction implements m9.a_2 {
    public final int kind;
    public final x0.U_2 selectedState;
    public final TextTranslateViewModel viewModel;
    public final Language language;

    public LanguageSelectAction(TextTranslateViewModel textTranslateViewModel, Language language, x0.U_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = textTranslateViewModel;
        this.language = language;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AnalyticsKt.logEvent("SOURCE_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                TextTranslateViewModel textTranslateViewModel = this.viewModel;
                Language language = this.language;
                n9.k_2.f(language, "language");
                // The change runs in the view model's scope, so it is not cancelled when this menu
                // leaves composition.
                x9.A_2.x(h3.X_2.j(textTranslateViewModel), null, 0, new SourceLanguageChangeTask(textTranslateViewModel, language, null), 3);
                // Closes the dropdown right away; it does not wait for the language change to
                // finish.
                this.selectedState.setValue(Boolean.FALSE);
                return Z8.p_2.a;
            default:
                AnalyticsKt.logEvent("TARGET_LANG_CHANGE-EXPLICIT_SHARE_VIEW", "ExplicitShareActivity", null);
                TextTranslateViewModel textTranslateViewModel2 = this.viewModel;
                Language language2 = this.language;
                n9.k_2.f(language2, "language");
                x9.A_2.x(h3.X_2.j(textTranslateViewModel2), null, 0, new TargetLanguageChangeTask(textTranslateViewModel2, language2, null), 3);
                this.selectedState.setValue(Boolean.FALSE);
                return Z8.p_2.a;
        }
    }
}
