/*
 * Keeps the suspended state of UserPreferences.setCacheFlag; on resume it saves the result, sets
 * the sign bit of label and calls setCacheFlag(false, this) again.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleOwnerContinuation extends ContinuationImpl {
    public UserPreferences L$0;
    public Object result;
    public int label;
    public final UserPreferences owner;

    public ToggleOwnerContinuation(UserPreferences userPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setCacheFlag(false, this);
    }
}
