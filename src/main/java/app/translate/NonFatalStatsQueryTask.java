package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Keeps the home screen's source language in step with the source language selected in the
 * database (one of TranslationHomeViewModel.reloadHistory's jobs); SourceLanguageCollector decides
 * what each new selection changes. A newer selection cancels the handling of the previous one.
 */
public final class NonFatalStatsQueryTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationHomeViewModel viewModel;

    public NonFatalStatsQueryTask(TranslationHomeViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // No selected source row yet emits null, which the collector cannot take; it waits for a row.
        return FlowKt.collectLatest(FlowKt.filterNotNull(this.viewModel.languageRepository.getSelectedSourceLanguages()), new SourceLanguageCollector(this.viewModel, null), continuation);
    }
}
