/*
 * Rather than calling RunWithBoolArgLocal in place, invokeSuspend starts it as a separate
 * coroutine in GlobalScope and returns Unit at once. Whoever resumes this body therefore does not
 * wait for that work and cannot cancel it through its own scope. create and invoke copy both
 * captured values into a fresh instance and run it with Unit.
 */
package app.feedback;

import app.prefs.RunWithBoolArgLocalKt;
import app.prefs.UserPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * Coroutine body that runs RunWithBoolArgLocal for the given UserPreferences.
 */
public final class RefreshSettingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean forceRefresh;
    public final UserPreferences viewModel;

    public RefreshSettingsContinuation(UserPreferences userPreferences, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = userPreferences;
        this.forceRefresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSettingsContinuation(this.viewModel, this.forceRefresh, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((RefreshSettingsContinuation) create((CoroutineScope) p0, (Continuation) p1))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserPreferences vm = this.viewModel;
        boolean refresh = this.forceRefresh;
        // Throws NullPointerException here, before anything is launched, if no UserPreferences was
        // supplied.
        vm.getClass();
        // With EmptyCoroutineContext and CoroutineStart.DEFAULT, the job runs on the default
        // dispatcher that launch adds when no dispatcher is given, and it is scheduled right away;
        // the returned Job is discarded.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RunWithBoolArgLocalKt.RunWithBoolArgLocal(vm, refresh, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
