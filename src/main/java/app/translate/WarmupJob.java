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
 * Startup job of {@link PreferenceViewModel}: follows the stored crash-report flag (preferences
 * wrapper variant 0) and writes each value into the privacy UI state.
 */
public final class WarmupJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreferenceViewModel viewModel;

    public WarmupJob(PreferenceViewModel viewModel, Continuation continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        UserPreferences preferences = this.viewModel.preferences;
        IndexedFlowWrapper flags = new IndexedFlowWrapper(preferences.getDataStore(preferences.getContext()).getData(), preferences, 0);
        // A newer stored value cancels the write of an older one that has not finished.
        return FlowKt.collectLatest(flags, (Function2<Object, Continuation<? super Unit>, Object>) (value, c) -> {
            // A null value leaves the state untouched rather than storing null.
            if (value != null) {
                boolean flag = (Boolean) value;
                MutableStateFlow state = this.viewModel.state;
                while (true) {
                    PrivacyUiState current = (PrivacyUiState) state.getValue();
                    PrivacyUiState next = new PrivacyUiState(current.getSendUsageReports(), flag, current.getSendAnonymous(), current.getTextCopy());
                    if (state.compareAndSet(current, next)) {
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        }, continuation);
    }
}
