package app.translate;

import kotlin.coroutines.Continuation;

/**
 * Startup job of {@link PreferenceViewModel}: follows the stored send-anonymously flag (see {@link PrivacyFlagJob}).
 */
public final class PrefetchJob extends PrivacyFlagJob {
    public PrefetchJob(PreferenceViewModel viewModel, Continuation continuation) {
        super(viewModel, 2);
    }
}
