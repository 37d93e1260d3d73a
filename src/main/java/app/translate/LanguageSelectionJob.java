package app.translate;

import com.zoho.translate.database.models.Language;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The language view model's selection job (LanguageViewModel.onLanguageSelected): stores the picked
 * language as the selected source (isSource) or target language. (The top-level function of the
 * same name in LanguageSelectionJob.kt is the home view model's own target handling.)
 */
public final class LanguageSelectionJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LanguageViewModel viewModel;
    public final Language language;
    public final boolean isSource;

    public LanguageSelectionJob(LanguageViewModel viewModel, Language language, boolean isSource, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.language = language;
        this.isSource = isSource;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return this.viewModel.repository.changeSelectedLanguage(this.language, this.isSource, continuation);
    }
}
