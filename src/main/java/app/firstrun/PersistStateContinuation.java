package app.firstrun;

import app.layout.measure.ResultUtils;
import app.settings.SettingsEditor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Same suspend block as SaveStateContinuation: writes the captured state through the editor passed
 * as first argument.
 */
public final class PersistStateContinuation extends SuspendLambda implements Function2 {

    public Object L$0;
    public final FirstRunState state;

    public PersistStateContinuation(FirstRunState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation d(Continuation continuation, Object obj) {
        // Each call gets its own instance carrying the editor in L$0.
        PersistStateContinuation suspendLambda = new PersistStateContinuation(state, continuation);
        suspendLambda.L$0 = obj;
        return suspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PersistStateContinuation) d((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before writing.
        ResultUtils.throwOnFailure(obj);
        SettingsEditor settingsEditor = (SettingsEditor) this.L$0;

        FirstRunStore.writeState(FirstRunStore.INSTANCE, settingsEditor, state);
        return Unit.INSTANCE;
    }
}
