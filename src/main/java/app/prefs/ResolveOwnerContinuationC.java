/*
 * Holds the suspended state of SettingsRepository.getLanguage: on resume it saves the result, sets
 * the sign bit of label and re-enters getLanguage with itself as the continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveOwnerContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ResolveOwnerContinuationC(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLanguage(this);
    }
}
