/*
 * Coroutine body that asks a TranslationHomeViewModel to reload its history once each time it
 * runs. It has no suspension point, so the reload call happens synchronously inside invokeSuspend.
 */
package app.translate.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.translate.TranslationHomeViewModel;






public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationHomeViewModel homeViewModel;

    public StartupCoroutine(TranslationHomeViewModel translationHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.homeViewModel = translationHomeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the view model; the scope argument is not kept.
        return new StartupCoroutine(this.homeViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a new instance built by create, and discards the Unit result.
        StartupCoroutine coroutine = (StartupCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.homeViewModel.reloadHistory();
        return Unit.INSTANCE;
    }
}
