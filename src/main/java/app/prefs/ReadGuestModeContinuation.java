/*
 * Holds the saved result and label for a suspended readGuestMode call on UserPreferences, and
 * re-enters it with false and itself when resumed.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadGuestModeContinuation extends ContinuationImpl {
    public final UserPreferences outer;
    public Object result;
    public UserPreferences owner;
    public int label;

    public ReadGuestModeContinuation(UserPreferences userPreferences, ContinuationImpl continuation) {
        super(continuation);
        this.outer = userPreferences;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of label flags this continuation as resuming before readGuestMode is called
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.outer.readGuestMode(false, this);
    }
}
