/*
 * Holds suspension state for AuthManager.fetchUserDetails. invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls fetchUserDetails again with this object.
 */
package app.auth.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginTokenContinuation extends ContinuationImpl {
    public AuthManager manager;
    public Object saved;
    public String key;
    public Object result;
    public int label;
    public final AuthManager owner;

    public LoginTokenContinuation(AuthManager authManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchUserDetails(this);
    }
}
