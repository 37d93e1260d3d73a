package app.translate;

import app.prefs.IndexedFlowWrapper;
import app.prefs.UserPreferences;
import com.zoho.translate.viewmodels.PrivacyUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Startup job of {@link PreferenceViewModel}: follows one stored privacy flag (preferences wrapper variant 0: send
 * crash reports, 2: send anonymously) and writes each value into the privacy UI state. The view model starts it
 * under the names WarmupJob (variant 0) and PrefetchJob (variant 2).
 */
public class PrivacyFlagJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferenceViewModel viewModel;
    public final int variant;

    public PrivacyFlagJob(PreferenceViewModel viewModel, int variant) {
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        UserPreferences preferences = this.viewModel.preferences;
        IndexedFlowWrapper flags = new IndexedFlowWrapper(preferences.getDataStore(preferences.getContext()).getData(), preferences, this.variant);
        // A newer stored value cancels the write of an older one that has not finished.
        return FlowKt.collectLatest(flags, (Function2<Object, Continuation<? super Unit>, Object>) (value, c) -> {
            // A null value leaves the state untouched rather than storing null.
            if (value != null) {
                boolean flag = (Boolean) value;
                MutableStateFlow state = this.viewModel.state;
                while (true) {
                    PrivacyUiState current = (PrivacyUiState) state.getValue();
                    PrivacyUiState next = this.variant == 0
                            ? new PrivacyUiState(current.getSendUsageReports(), flag, current.getSendAnonymous(), current.getTextCopy())
                            : new PrivacyUiState(current.getSendUsageReports(), current.getSendCrashReports(), flag, current.getTextCopy());
                    if (state.compareAndSet(current, next)) {
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
