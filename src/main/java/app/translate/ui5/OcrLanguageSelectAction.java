package app.translate.ui5;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import h3.X_2;

import java.util.List;

import app.translate.RemoveLanguageJob;
import app.translate.LanguageViewModel;

import app.translate.ui7.LanguageScreenKt;

/**
 * Removes the OCR language matching the stored language, then runs the done callback; both
 * variants do the same.
 */
public final class OcrLanguageSelectAction implements m9.c_2 {
    public final int variant;
    public final Language language;
    public final m9.a_2 onDone;
    public final List ocrLanguages;
    public final LanguageViewModel viewModel;

    public OcrLanguageSelectAction(Language language, m9.a_2 function0, List ocrLanguages, LanguageViewModel languageViewModel, int i) {
        this.variant = i;
        this.language = language;
        this.onDone = function0;
        this.ocrLanguages = ocrLanguages;
        this.viewModel = languageViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Language it = (Language) obj;
                n9.k_2.f(it, "language");
                // The lookup uses the stored language rather than the argument, which is only
                // checked for null.
                OcrLanguage ocrLanguage = LanguageScreenKt.findOcrLanguage(this.ocrLanguages, this.language);
                // With no matching OCR language nothing is removed, but the callback still runs.
                if (ocrLanguage != null) {
                    LanguageViewModel languageViewModel = this.viewModel;
                    // Removal runs as a job in the view model's scope, so it may finish after the
                    // callback has run.
                    x9.A_2.x(X_2.j(languageViewModel), null, 0, new RemoveLanguageJob(languageViewModel, ocrLanguage, null), 3);
                }
                this.onDone.invoke();
                return Z8.p_2.a;
            default:
                Language it2 = (Language) obj;
                n9.k_2.f(it2, "language");
                OcrLanguage ocrLanguage2 = LanguageScreenKt.findOcrLanguage(this.ocrLanguages, this.language);
                if (ocrLanguage2 != null) {
                    LanguageViewModel languageViewModel2 = this.viewModel;
                    x9.A_2.x(X_2.j(languageViewModel2), null, 0, new RemoveLanguageJob(languageViewModel2, ocrLanguage2, null), 3);
                }
                this.onDone.invoke();
                return Z8.p_2.a;
        }
    }
}
