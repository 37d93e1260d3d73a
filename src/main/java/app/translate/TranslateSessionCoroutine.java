/*
 * Coroutine body kept in function form. The constructor captures the view model, the pair's codes
 * and display names, and both callbacks. invoke passes them all to
 * TranslationHomeViewModel.startTranslation and then completes with Unit.
 */
package app.translate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Background part of {@link TranslationHomeViewModel#translateText}: once the pair has passed the
 * checks, prepares the on-device model for it; onSuccess or onError reports the outcome.
 */
public final class TranslateSessionCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TranslationHomeViewModel viewModel;
    public final String sourceCode;
    public final String targetCode;
    public final String sourceName;
    public final String targetName;
    /**
     * Both callbacks pass through unchanged. Nothing in this class invokes either one;
     * startTranslation decides which of them runs.
     */
    public final Function0 onSuccess;
    public final Function1 onError;

    public TranslateSessionCoroutine(TranslationHomeViewModel viewModel, String sourceCode, String targetCode, String sourceName, String targetName, Function0 onSuccess, Function1 onError, Continuation continuation) {
        this.viewModel = viewModel;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TranslationHomeViewModel.startTranslation(this.viewModel, this.sourceCode, this.targetCode, this.sourceName, this.targetName, false, this.onSuccess, this.onError);
        // Unit is returned instead of a suspension marker, so the launched coroutine ends as soon
        // as startTranslation returns.
        return Unit.INSTANCE;
    }
}
