package app.translate;

import kotlin.coroutines.Continuation;

/**
 * Startup job of {@link PreferenceViewModel}: follows the stored crash-report flag (see {@link PrivacyFlagJob}).
 */
public final class WarmupJob extends PrivacyFlagJob {
    public WarmupJob(PreferenceViewModel viewModel, Continuation continuation) {
        super(viewModel, 0);
    }
}
