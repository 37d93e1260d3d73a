/*
 * Holds the suspended state of SettingsRepository.getSetting: on resume it records the result,
 * sets the sign bit of label and re-enters getSetting with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveOwnerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ResolveOwnerContinuation(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits while setting the top bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSetting(this);
    }
}
