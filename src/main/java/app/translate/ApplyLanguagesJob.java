/*
 * Coroutine body that TranslationCallbackImpl.onLanguagesApplied launches in the view model's
 * scope after the translation repository confirms the languages. It stores the request's source
 * and target languages on the TranslationViewModel and clears the shown result with clearResult.
 * It then publishes one more state copy requested with TranslationStatus.NONE. It has no
 * suspension point, so it finishes in a single invokeSuspend call.
 */
package app.translate;

import com.zoho.translate.database.models.Language;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ApplyLanguagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationViewModel viewModel;
    public final Language fromLanguage;
    public final Language toLanguage;

    public ApplyLanguagesJob(TranslationViewModel translationViewModel, Language language, Language language2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = translationViewModel;
        this.fromLanguage = language;
        this.toLanguage = language2;
    }

    /**
     * Each start needs its own instance, so this builds a fresh one with the same view model and
     * languages, bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyLanguagesJob(this.viewModel, this.fromLanguage, this.toLanguage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyLanguagesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the argument is not
        // used.
        ResultKt.throwOnFailure(obj);
        TranslationViewModel translationViewModel = this.viewModel;
        translationViewModel.fromLanguage = this.fromLanguage;
        translationViewModel.toLanguage = this.toLanguage;
        translationViewModel.clearResult();
        MutableStateFlow mutableStateFlow;
        Object value;
        // Rereads the state and retries compareAndSet until no other writer replaced it in
        // between, so a concurrent update is never overwritten with a stale copy. The last
        // copy$default argument selects which passed values are applied.
        do {
            mutableStateFlow = translationViewModel.stateFlow;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, TranslationUiState.copy$default((TranslationUiState) value, false, null, null, false, false, false, false, false, false, false, TranslationStatus.NONE, true, null, null, 4095)));
        return Unit.INSTANCE;
    }
}
