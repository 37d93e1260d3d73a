/*
 * Keeps the session state for the settings screen: a SettingsUiState flow holding the current
 * user, a loader flag, the preferred language and an encryption display flag. Each write replaces
 * one of these through a compare-and-set loop that copies the other three. The constructor fills a
 * random session token, stores the signed-in user and launches the preferred-language load. logout
 * shows the loader and checks pending translations on an IO scope, handing the outcome to a
 * callback built on this view model. removeCurrentUser signs the user out through the accounts SDK
 * or, when nobody is signed in, resets the loader.
 */
package app.translate;

import android.util.Base64;

import com.zoho.accounts.zohoaccounts.UserData;

import java.security.SecureRandom;

import app.auth.login.AuthManager;
import app.auth.login.LogoutListener;
import app.language.LanguageSource;
import app.options.TranslationOptions;
import app.prefs.SettingsRepository;
import app.translate.ui.AppServices;
import app.translation2.LanguageRepository;
import app.translation2.TranslationRepository;
import app.prefs.SaveEnumNameJobKt;
import com.zoho.translate.viewmodels.SettingsUiState;
import com.zoho.translate.viewmodels.ThemePreferences;
import app.translation2.CheckPendingTranslations;
import app.translate.ui2.LogoutDecisionCallback;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import app.compose.bridge.CoroutineBridge;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.support.SecureRandomSource;
import com.zoho.translate.utils.NetworkUtils;
import app.remote.RemoteStore;

/**
 * ViewModel that holds the signed-in user state and handles logout.
 */
public final class UserSessionViewModel extends ViewModel {

    public final LanguageRepository accountRepository;
    public final RemoteStore preferencesRepository;
    public final TranslationRepository shareRepository;
    public final AuthManager userDataManager;
    public final NetworkUtils networkUtils;
    public final SettingsRepository historyRepository;
    public final TranslationOptions analyticsTracker;
    /**
     * Holds (currentUser, showLoader, preferredLanguage, showEncrypted), starting as (null, false,
     * null, true).
     */
    public final MutableStateFlow uiState;
    public String sessionToken;

    /**
     * Initializes the ViewModel with repositories, network utilities and the random source.
     */
    public UserSessionViewModel(LanguageRepository accountRepository, RemoteStore preferencesRepository, TranslationRepository shareRepository, AuthManager userDataManager, NetworkUtils networkUtils, SecureRandomSource randomSource, TranslationOptions analyticsTracker) {
        Intrinsics.checkNotNullParameter(networkUtils, "networkUtils");
        this.accountRepository = accountRepository;
        this.preferencesRepository = preferencesRepository;
        this.shareRepository = shareRepository;
        this.userDataManager = userDataManager;
        this.networkUtils = networkUtils;
        this.analyticsTracker = analyticsTracker;
        this.uiState = StateFlowKt.MutableStateFlow(new SettingsUiState(null, false, null, true));
        this.historyRepository = AppServices.getSettings();
        if (this.sessionToken == null) {
            // 32 random bytes, Base64-encoded without line breaks
            byte[] bytes = new byte[32];
            ((SecureRandom) randomSource.payload).nextBytes(bytes);
            // 32 bytes encode to 44 characters: the first 30 bytes give 40 characters, and the
            // last 2 give 4 more ending in one '=' pad.
            String encodeToString = Base64.encodeToString(bytes, 2);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(...)");
            this.sessionToken = encodeToString;
        }
        // Only currentUser is replaced, and it is null when nobody is signed in; the loop retries
        // if the value changed between the read and the write.
        UserData currentUser = userDataManager.getSdk().getCurrentUser();
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            Object obj = value;
            if (mutableStateFlow.compareAndSet(obj, new SettingsUiState(currentUser, settingsUiState.getShowLoader(), settingsUiState.getPreferredLanguage(), settingsUiState.getShowEncrypted()))) {
                break;
            }
        }
        // Not awaited, so the constructor returns before the preferred language is loaded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadPreferredLanguage(this, null));
    }

    /**
     * Starts the logout process, passing a callback that wraps onLoggedOut.
     */
    public final void logout(Function0 onLoggedOut) {
        Intrinsics.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        // The loader is set before the check is launched, so it shows at once.
        setLoading(true);
        LogoutDecisionCallback actionCallback = new LogoutDecisionCallback(this, onLoggedOut);
        TranslationRepository translateRepository = this.shareRepository;
        translateRepository.getClass();
        // A fresh IO scope rather than viewModelScope, so clearing the view model does not cancel
        // the check.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CheckPendingTranslations(actionCallback, translateRepository).check(c));
    }

    /**
     * Removes the currently logged-in user's session using UserDataManager,
     * or resets the loading state when no user is signed in.
     */
    public final void removeCurrentUser(Function0 callback) {
        // The listener wraps this view model and the callback, and is handed to the SDK's logout.
        LanguageSource listener = new LanguageSource(this, 13, callback);
        AuthManager userDataManager = this.userDataManager;
        userDataManager.getClass();
        UserData currentUser = userDataManager.getSdk().getCurrentUser();
        if (currentUser != null) {
            userDataManager.getSdk().logoutAndRemove(currentUser, new LogoutListener(listener));
        } else {
            // With no user to remove, the loader reset runs on the IO dispatcher inside
            // viewModelScope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetLoadingState(this, null));
        }
    }

    /**
     * Updates the loading state of the UI.
     */
    public final void setLoading(boolean loading) {
        MutableStateFlow mutableStateFlow = this.uiState;
        // Retries until the compare-and-set succeeds; only showLoader changes.
        while (true) {
            Object value = mutableStateFlow.getValue();
            SettingsUiState settingsUiState = (SettingsUiState) value;
            Object obj = value;
            if (mutableStateFlow.compareAndSet(obj, new SettingsUiState(settingsUiState.getCurrentUser(), loading, settingsUiState.getPreferredLanguage(), settingsUiState.getShowEncrypted()))) {
                return;
            }
        }
    }

    /**
     * Saves the user's preferred theme mode.
     */
    public final void saveThemeMode(ThemePreferences theme) {
        SettingsRepository translationRepository = this.historyRepository;
        translationRepository.getClass();
        // Waits for the theme to be stored before returning.
        CoroutineBridge.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SaveEnumNameJobKt.saveEnumNameJob(translationRepository, theme, c));
    }

    /** Runs the callback only while a user is signed in; without one nothing happens. */
    public final void runWhenUserAvailable(Function0 callback) {
        if (this.userDataManager.getSdk().getCurrentUser() != null) {
            callback.invoke();
        }
    }

    public final void signOut(Function0 onSignedOut) {
        // Same as logout, including showing the loader.
        logout(onSignedOut);
    }

    public final void setRefreshing(boolean refreshing) {
        // Same as setLoading: only showLoader changes.
        setLoading(refreshing);
    }
}
