/*
 * Handles a language pick by removing the matching OCR language in the background and then calling
 * onDone. LanguageScreenKt.findOcrLanguage finds the OCR entry from ocrLanguages and the language
 * captured at construction. When an entry is found, a RemoveLanguageJob is launched in the
 * LanguageViewModel's viewModelScope. Both switch branches run the same code.
 */
package app.translate.ui5;

import com.zoho.translate.database.models.Language;
import com.zoho.translate.database.models.OcrLanguage;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import app.translate.RemoveLanguageJob;
import app.translate.LanguageViewModel;

import app.translate.ui7.LanguageScreenKt;

public final class OcrLanguageSelectAction implements Function1 {
    public final int variant;
    public final Language language;
    public final Function0 onDone;
    public final List ocrLanguages;
    public final LanguageViewModel viewModel;

    public OcrLanguageSelectAction(Language language, Function0 function0, List ocrLanguages, LanguageViewModel languageViewModel, int i) {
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
                // The argument is cast and null-checked, while the lookup below uses the captured
                // language field.
                Intrinsics.checkNotNullParameter(it, "language");
                OcrLanguage ocrLanguage = LanguageScreenKt.findOcrLanguage(this.ocrLanguages, this.language);
                // When no OCR entry matches, nothing is launched, but onDone still runs.
                if (ocrLanguage != null) {
                    LanguageViewModel languageViewModel = this.viewModel;
                    // launch returns at once with default start, so onDone runs before the removal
                    // completes. The job lives in viewModelScope, which cancels it when the view
                    // model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveLanguageJob(languageViewModel, ocrLanguage, null));
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                Language it2 = (Language) obj;
                Intrinsics.checkNotNullParameter(it2, "language");
                OcrLanguage ocrLanguage2 = LanguageScreenKt.findOcrLanguage(this.ocrLanguages, this.language);
                if (ocrLanguage2 != null) {
                    LanguageViewModel languageViewModel2 = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveLanguageJob(languageViewModel2, ocrLanguage2, null));
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
