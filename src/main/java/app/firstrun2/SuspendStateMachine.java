/*
 * Continuation object for LanguageRetryFlow.checkLanguage. On resume it stores the result, sets
 * the top bit of labelBits and calls checkLanguage again, passing itself as the continuation.
 */
package app.firstrun2;

import app.camera2.LanguageRetryFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public Object lastResult;
    public int labelBits;
    public LanguageRetryFlow flowSource;
    public final LanguageRetryFlow owner;

    public SuspendStateMachine(LanguageRetryFlow languageRetryFlow, Continuation continuation) {
        super(continuation);
        owner = languageRetryFlow;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lastResult = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower state bits as they
        // were.
        labelBits |= Integer.MIN_VALUE;
        return owner.checkLanguage(null, this);
    }
}
