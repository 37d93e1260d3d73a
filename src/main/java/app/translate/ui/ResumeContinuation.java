/*
 * Carries one suspended call of AppServices.awaitReady: on resume, invokeSuspend saves the result,
 * sets the top bit of label and calls awaitReady again with itself as the continuation.
 */
package app.translate.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {

    public int label;
    public final AppServices owner;
    public Object result;

    public ResumeContinuation(AppServices owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.awaitReady(this);
    }
}
