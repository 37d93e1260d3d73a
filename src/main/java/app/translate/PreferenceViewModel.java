package app.translate;

import app.prefs.UserPreferences;
import app.translate.ui.AppServices;

import com.zoho.translate.TranslateApplication;

/**
 * Holds privacy and playback preferences as a state flow, filled by the startup jobs.
 */
public final class PreferenceViewModel extends h3.c0_2 {
    public final UserPreferences preferences;
    public final A9.W_2 state;
    public final A9.F_2 stateView;

    public PreferenceViewModel() {
        AppServices services = TranslateApplication.contextHolder;
        this.preferences = AppServices.getSession();
        // These defaults show until the startup jobs load the stored values.
        this.state = A9.L_2.b(new PrivacyUiState(false, false, true, false));
        this.stateView = new A9.F_2(this.state);
        // All four jobs start at once with no ordering between them.
        x9.A_2.x(h3.X_2.j(this), null, 0, new StartupLoadContinuation(this, null), 3);
        x9.A_2.x(h3.X_2.j(this), null, 0, new WarmupJob(this, null), 3);
        x9.A_2.x(h3.X_2.j(this), null, 0, new ReloadContinuation(this, null), 3);
        x9.A_2.x(h3.X_2.j(this), null, 0, new PrefetchJob(this, null), 3);
    }
}
