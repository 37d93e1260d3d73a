/*
 * Holds the saved result and label for a suspended emit on a SettingsSource, and calls emit again
 * with itself when resumed.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.SettingsSource;

public final class SettingsFlowContinuation extends ContinuationImpl {
    public final SettingsSource outer;
    public Object result;
    public int label;

    public SettingsFlowContinuation(SettingsSource settingsSource, Continuation continuation) {
        super(continuation);
        this.outer = settingsSource;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of label is set so the re-entered emit is flagged as a resume; null is
        // passed as the value argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
