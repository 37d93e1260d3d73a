/*
 * Resume point for AuthManager.getUserDetails. invokeSuspend saves the resumed value, sets the top
 * bit of label, and re-enters getUserDetails with this continuation.
 */
package app.auth.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenFetchContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object value;
    public int label;
    public final AuthManager owner;

    public TokenFetchContinuation(AuthManager authManager, Continuation continuation_2) {
        super(continuation_2);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.owner.getUserDetails(this);
    }
}
