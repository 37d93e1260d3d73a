package app.feedback;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when sign-in from the settings screen returns a token: the loading overlay that the sign-in showed is taken down.
 */
public final class AuthSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;

    public AuthSuccessJob(MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthSuccessJob(loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthSuccessJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
