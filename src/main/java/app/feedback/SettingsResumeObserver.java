/*
 * Reacts to the lifecycle reaching ON_RESUME by running AutoDetectFlagTask against the settings
 * repository. If the task reports true, it switches the guest-mode reference state on and asks
 * TranslateScreenViewModel to fetch the user profile. Two callbacks go to that fetch: an
 * ActionCallback over the repository and the reference state, and a SettingsCallback that also
 * carries the UserSessionViewModel and the onResume callback. Every other lifecycle event is
 * ignored.
 */
package app.feedback;

import app.compose.bridge.CoroutineBridge;
import app.prefs.SettingsRepository;
import app.prefs.AutoDetectFlagTask;

import app.support2.AppConstants;

import app.translate.TranslateScreenViewModel;
import app.translate.UserSessionViewModel;

import app.util.Logger2;

import app.translate.ui2.ActionCallback;
import app.translate.ui3.SettingsCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SettingsResumeObserver implements LifecycleEventObserver {
    public final SettingsRepository settingsRepository;
    public final TranslateScreenViewModel viewModel;
    /**
     * Read only for the log line on resume; this class never writes it.
     */
    public final MutableState guestModeState;
    /**
     * Set to true before the profile fetch starts and handed to both fetch callbacks.
     */
    public final MutableState guestModeRef;
    public final UserSessionViewModel navigator;
    public final Function0 onResume;

    public SettingsResumeObserver(SettingsRepository settingsRepository, TranslateScreenViewModel translateScreenViewModel, MutableState mutableState, MutableState mutableState2, UserSessionViewModel userSessionViewModel, Function0 function0) {
        this.settingsRepository = settingsRepository;
        this.viewModel = translateScreenViewModel;
        this.guestModeState = mutableState;
        this.guestModeRef = mutableState2;
        this.navigator = userSessionViewModel;
        this.onResume = function0;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // Reading the field makes sure AppConstants is initialised.
            int logLevel = AppConstants.LEVEL_NONE;
            // Unboxing throws NullPointerException if the state holds null.
            Logger2.log("SettingsView", "App resumed, isGuestMode: " + ((Boolean)this.guestModeState.getValue()).booleanValue());
            SettingsRepository repo = this.settingsRepository;
            // Throws on a null repository before the task and callbacks capture it.
            repo.getClass();
            AutoDetectFlagTask task = new AutoDetectFlagTask(repo);
            // The task's Boolean comes back synchronously, so this lifecycle callback does not
            // continue until the task finishes.
            boolean authTypeIsGuest = ((Boolean) CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> task.run((kotlin.coroutines.Continuation) continuation))).booleanValue();
            if (authTypeIsGuest) {
                // Written before fetchUserProfile, so both callbacks and any reader of the state
                // already see true while the fetch runs.
                this.guestModeRef.setValue(Boolean.TRUE);
                ActionCallback callback = new ActionCallback(repo, 11, this.guestModeRef);
                TranslateScreenViewModel viewModel = this.viewModel;
                UserSessionViewModel navigator = this.navigator;
                viewModel.fetchUserProfile(callback, new SettingsCallback(navigator, this.onResume, viewModel, repo, this.guestModeRef));
            }
        }
    }
}
