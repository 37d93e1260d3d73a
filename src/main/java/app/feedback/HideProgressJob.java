package app.feedback;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Takes down the progress indicator a sign-in showed (a MutableState of Boolean set to false), once the sign-in
 * ends either way; the sign-in callbacks of the settings screen and of the translation screen start it under their
 * own names (AuthErrorJob, AuthSuccessJob, AuthErrorProgressTask, AuthSuccessProgressTask).
 */
public class HideProgressJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;

    public HideProgressJob(MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressJob(loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideProgressJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
