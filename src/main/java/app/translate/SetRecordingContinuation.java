/*
 * A coroutine body, bound to a PreferenceViewModel, that writes one Boolean into the view model's
 * state as a new PrivacyUiState. create stores the value on a fresh instance. invoke takes the
 * value as p1 and the parent continuation as p2, then runs that instance at once, since the body
 * never suspends. invokeSuspend keeps rebuilding a copy from the state it has just read until
 * flow.i returns true.
 */
package app.translate;

import A9.StateFlowImpl;
import app.layout.measure.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SetRecordingContinuation extends SuspendLambda implements Function2 {

    public final PreferenceViewModel owner;
    public Object recording;

    public SetRecordingContinuation(PreferenceViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SetRecordingContinuation cont = new SetRecordingContinuation(owner, continuation);
        cont.recording = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean value = (Boolean)p1;
        // This create takes the continuation before the value, so p2 is passed first and p1
        // second.
        SetRecordingContinuation cont = (SetRecordingContinuation)create((Continuation)p2, value);
        Unit result = Unit.a;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.b(result);
        Boolean boolValue = (Boolean)recording;
        // A null value skips the update entirely and leaves the state as it was.
        if (boolValue != null) {
            boolean booleanValue = boolValue.booleanValue();
            StateFlowImpl flow = owner.state;
            while (true) {
                // Each pass reads getValue again, so the copy is built from the latest state seen
                // rather than from a value captured before the loop.
                Object current = flow.getValue();
                PrivacyUiState state = (PrivacyUiState)current;
                Object currentCopy = PrivacyUiState.copy(state, false, false, booleanValue, false, 11);
                if (flow.i(current, currentCopy)) {
                    break;
                }
            }
        }
        return Unit.a;
    }
}
