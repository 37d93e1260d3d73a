/*
 * Wraps one call of setTargetLanguage as a two-argument suspend lambda: invoke uses create to make
 * a fresh instance bound to the given continuation, then runs its invokeSuspend at once, which
 * finishes without suspending and returns Unit.
 */
package app.translate;

import com.zoho.translate.database.models.Language;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that applies a new target language to the text share screen
 * (TextTranslateViewModel.setTargetLanguage: stores it, clears the old output and translates again).
 */
public final class TargetLanguageChangeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextTranslateViewModel viewModel;
    public final Language language;

    public TargetLanguageChangeTask(TextTranslateViewModel textTranslateViewModel, Language language, Continuation continuation) {
        super(2, continuation);
        this.viewModel = textTranslateViewModel;
        this.language = language;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TargetLanguageChangeTask(this.viewModel, this.language, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the second to Continuation; any other
        // argument types end in a ClassCastException.
        return ((TargetLanguageChangeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here; on the path from invoke the result is Unit, so
        // the setter below runs.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setTargetLanguage(this.language);
        return Unit.INSTANCE;
    }
}
