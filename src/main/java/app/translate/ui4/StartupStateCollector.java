/*
 * Coroutine body that asks the TranslationHomeViewModel to reload its history each time it runs.
 * create rebinds the captured view model to a new continuation, and invoke builds and starts that
 * copy. invokeSuspend makes the one call without suspending.
 */
package app.translate.ui4;

import app.translate.TranslationHomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartupStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationHomeViewModel $viewModel;

    public StartupStateCollector(TranslationHomeViewModel translationHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = translationHomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupStateCollector(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, so reloadHistory is not called after an
        // error.
        ResultKt.throwOnFailure(obj);
        this.$viewModel.reloadHistory();
        return Unit.INSTANCE;
    }
}
