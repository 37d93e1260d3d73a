package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps the home screen's target language in step with the target language selected in the
 * database (one of TranslationHomeViewModel.reloadHistory's jobs); TargetLanguageCollector decides
 * what each new selection changes. A newer selection cancels the handling of the previous one.
 */
public final class PrefetchLanguagesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationHomeViewModel viewModel;

    public PrefetchLanguagesJob(TranslationHomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FlowKt.collectLatest(this.viewModel.languageRepository.getSelectedTargetLanguages(), new TargetLanguageCollector(this.viewModel, null), continuation);
    }
}
