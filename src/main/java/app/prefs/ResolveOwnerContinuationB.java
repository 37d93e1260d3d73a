/*
 * Holds the suspended state of SettingsRepository.getTargetLanguage: on resume it stores the
 * result, sets the sign bit of label and calls getTargetLanguage again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveOwnerContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository owner;

    public ResolveOwnerContinuationB(SettingsRepository settingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = settingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTargetLanguage(this);
    }
}
