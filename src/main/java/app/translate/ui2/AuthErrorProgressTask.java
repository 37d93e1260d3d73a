package app.translate.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of TranslationListener: hides the sign-in progress indicator after a failed sign-in.
 */
public final class AuthErrorProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState progress;

    public AuthErrorProgressTask(MutableState progress, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthErrorProgressTask(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AuthErrorProgressTask routine = (AuthErrorProgressTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        routine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.progress.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
