/*
 * Applies a language picked from a list. The argument is cast to Language and null-checked, then
 * passed to TranslationHomeViewModel.selectLanguage together with isEnabled, and onDone is invoked
 * afterwards. All four switch branches run the same code, so the variant number has no effect on
 * behavior.
 */
package app.translate.ui5;

import com.zoho.translate.database.models.Language;

import app.translate.TranslationHomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectAction implements Function1 {
    public final int variant;
    public final TranslationHomeViewModel viewModel;
    public final boolean isEnabled;
    public final Function0 onDone;

    public LanguageSelectAction(TranslationHomeViewModel translationHomeViewModel, boolean z, Function0 function0, int i) {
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
                Intrinsics.checkNotNullParameter(selectedLanguage, "it");
                // Selection runs before onDone, so the callback sees the view model after
                // selectLanguage has returned. If selectLanguage throws, onDone is not called.
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(selectedLanguage, "it");
                this.viewModel.selectLanguage(selectedLanguage, this.isEnabled);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
