package app.translate.ui5;

import com.zoho.translate.database.models.Language;

import app.translate.TranslationHomeViewModel;

/**
 * Applies a picked language to the view model and then runs the done callback; every variant does
 * the same.
 */
public final class LanguageSelectAction implements m9.c_2 {
    public final int variant;
    public final TranslationHomeViewModel viewModel;
    public final boolean isEnabled;
    public final m9.a_2 onDone;

    public LanguageSelectAction(TranslationHomeViewModel translationHomeViewModel, boolean z, m9.a_2 function0, int i) {
        this.variant = i;
        this.viewModel = translationHomeViewModel;
        this.isEnabled = z;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Language selectedLanguage = (Language) obj;
        switch (this.variant) {
            case 0:
                // A null language fails here, before the view model sees it.
                n9.k_2.f(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                // The callback runs only after the selection has been passed on.
                this.onDone.invoke();
                return Z8.p_2.a;
            case 1:
                n9.k_2.f(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Z8.p_2.a;
            case 2:
                n9.k_2.f(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Z8.p_2.a;
            default:
                n9.k_2.f(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Z8.p_2.a;
        }
    }
}
