/*
 * Suspension frame for NonFatalStatsUpdateStatement.run that keeps two locals and the resume
 * point. On resume it stores the result, sets the top bit of label to mark a resumed call, and
 * re-enters run with itself.
 */
package app.translate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public NonFatalStatsUpdateStatement L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final NonFatalStatsUpdateStatement this$0;

    public SuspendStateMachine(NonFatalStatsUpdateStatement nonFatalStatsUpdateStatement, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = nonFatalStatsUpdateStatement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
