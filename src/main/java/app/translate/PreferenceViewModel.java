/*
 * ViewModel that keeps privacy and playback preferences in a PrivacyUiState flow. Its constructor
 * takes the preferences object from AppServices and seeds the state with false, false, true,
 * false. It exposes a read-only view of the state and launches four jobs in viewModelScope. Those
 * jobs run concurrently and are cancelled with that scope when the ViewModel is cleared.
 * SetAutoPlayJob and SetMutedJob each rewrite a single value of the same state.
 */
package app.translate;

import app.prefs.UserPreferences;
import com.zoho.translate.viewmodels.PrivacyUiState;
import app.translate.ui.AppServices;

import com.zoho.translate.TranslateApplication;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreferenceViewModel extends ViewModel {
    public final UserPreferences preferences;
    public final MutableStateFlow state;
    public final StateFlow stateView;

    public PreferenceViewModel() {
        AppServices services = TranslateApplication.contextHolder;
        this.preferences = AppServices.getSession();
        this.state = StateFlowKt.MutableStateFlow(new PrivacyUiState(false, false, true, false));
        // Observers get this read-only view; only code holding the mutable state can change it.
        this.stateView = FlowKt.asStateFlow(this.state);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupLoadContinuation(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WarmupJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadContinuation(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefetchJob(this, null));
    }
}
