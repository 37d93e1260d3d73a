/*
 * Holds the saved result and state label for a suspended isAutoDetectEnabled call on
 * SettingsRepository, and re-enters that method with itself when resumed.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {
    public final SettingsRepository outer;
    public Object result;
    public int label;

    public ConversationContinuation(SettingsRepository settingsRepository, ContinuationImpl continuation) {
        super(continuation);
        this.outer = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit of label marks this continuation as resuming before the method is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.outer.isAutoDetectEnabled(this);
    }
}
