/*
 * Coroutine body that calls navigateUp on the captured NavHostController and returns Unit. create
 * rebinds the same controller to a new continuation, invoke builds that copy and runs
 * invokeSuspend with Unit, and nothing in the body suspends.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController settingsRepository;

    public LogoutContinuation(NavHostController navigationController, Continuation continuation) {
        super(2, continuation);
        this.settingsRepository = navigationController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogoutContinuation(this.settingsRepository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((LogoutContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so navigateUp runs only after a
        // successful start.
        ResultKt.throwOnFailure(obj);
        settingsRepository.navigateUp();
        return Unit.INSTANCE;
    }
}
