/*
 * Wraps a one-shot coroutine body that starts a context flow collector in an activity's lifecycle
 * scope. create copies the captured activity and view model into a fresh instance. invoke builds
 * one through create and runs its body once; the body launches the collector and returns at once
 * without waiting for it.
 */
package app.translate.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.translate.TranslateScreenViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Suspend lambda that launches a ContextFlowCollector in the owner's lifecycle scope.
 */
@SuppressWarnings("unchecked")
public final class SuspendLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComponentActivity owner;
    public final TranslateScreenViewModel viewModel;

    public SuspendLaunchTask(ComponentActivity navEntry, TranslateScreenViewModel translateScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = navEntry;
        this.viewModel = translateScreenViewModel;
    }

    @Override
    public final Continuation create(Object srcLocal, Continuation continuation) {
        // Each run gets a new instance with its own continuation but the same activity and view
        // model.
        return new SuspendLaunchTask(owner, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SuspendLaunchTask ret = (SuspendLaunchTask) create(coroutineScope, continuation);
        Unit result = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; invoke always returns Unit.
        ret.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object srcLocal) {
        ResultKt.throwOnFailure(srcLocal);
        ComponentActivity navEntry = owner;
        // Launching in the activity's lifecycle scope ties the collector to the activity's
        // lifetime rather than to the coroutine running this body.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(navEntry), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> ContextFlowCollectorKt.contextFlowCollector(navEntry, viewModel, c));
        return Unit.INSTANCE;
    }
}
