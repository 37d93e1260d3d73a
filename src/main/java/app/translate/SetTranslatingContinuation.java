/*
 * A coroutine body, bound to a PreferenceViewModel, that writes one Boolean into the view model's
 * state as a new PrivacyUiState. The value here goes into the second slot of PrivacyUiState.copy,
 * with a different mask from the recording variant. create keeps the value on a new instance, and
 * invoke runs that instance at once. The state is rebuilt from a freshly read value until flow.i
 * returns true.
 */
package app.translate;

import A9.StateFlowImpl;
import app.layout.measure.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SetTranslatingContinuation extends SuspendLambda implements Function2 {

    public final PreferenceViewModel owner;
    public Object recording;

    public SetTranslatingContinuation(PreferenceViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SetTranslatingContinuation cont = new SetTranslatingContinuation(owner, continuation);
        cont.recording = obj;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Boolean value = (Boolean)p1;
        // The continuation is passed to create before the value, which is why p2 comes first and
        // p1 second.
        SetTranslatingContinuation cont = (SetTranslatingContinuation)create((Continuation)p2, value);
        Unit result = Unit.a;
        cont.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.b(result);
        Boolean boolValue = (Boolean)recording;
        // When the stored value is null, nothing is written and the body returns straight away.
        if (boolValue != null) {
            boolean booleanValue = boolValue.booleanValue();
            StateFlowImpl flow = owner.state;
            while (true) {
                // The state is read again on each pass, so the copy always starts from the latest
                // value seen.
                Object current = flow.getValue();
                PrivacyUiState state = (PrivacyUiState)current;
                Object currentCopy = PrivacyUiState.copy(state, false, booleanValue, false, false, 13);
                if (flow.i(current, currentCopy)) {
                    break;
                }
            }
        }
        return Unit.a;
    }
}
