/*
 * Resume point for BatchTranslationViewModel.runTranslation. On resume it keeps the delivered
 * result, sets the label's top bit (0x80000000) to mark a resumed call, and re-enters
 * runTranslation with null arguments and itself.
 */
package app.translate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranslationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BatchTranslationViewModel viewModel;

    public TranslationContinuation(BatchTranslationViewModel translationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = translationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= 0x80000000;
        return viewModel.runTranslation(null, null, this);
    }
}
