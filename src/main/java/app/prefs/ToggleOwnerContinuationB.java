/*
 * Keeps the suspended state of UserPreferences.setAlertFlag; on resume it stores the result, sets
 * the sign bit of label and calls setAlertFlag(false, this) again.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleOwnerContinuationB extends ContinuationImpl {
    public UserPreferences L$0;
    public Object result;
    public int label;
    public final UserPreferences owner;

    public ToggleOwnerContinuationB(UserPreferences userPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setAlertFlag(false, this);
    }
}
