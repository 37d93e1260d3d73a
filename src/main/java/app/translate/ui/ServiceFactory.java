/*
 * Supplies objects on demand, one kind per instance, wherever a no-argument factory is expected.
 * Most kinds build a service object around the application Context from AppServices.getContext().
 * Others return a fresh Compose mutable state, the installed locales, the app settings, or a URI
 * or File for the log file. Kinds 0, 1, 8, 9 and the default return Unit or an existing value;
 * every other kind constructs a new object on each call. Apart from kind, invoke keeps no state
 * between calls.
 */
package app.translate.ui;

import app.auth.login.AuthManager;
import app.prefs.SettingsRepository;
import app.prefs.UserPreferences;
import app.session.SessionStore;
import app.support2.AppConstants;
import app.support2.NetworkChecker;
import app.theme.ScreenDimens;
import app.tts.TtsManager;

import android.content.Context;
import android.net.Uri;

import com.zoho.translate.TranslateApplication;
import com.zoho.translate.networkhelpers.APIClient;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.SnapshotStateKt;

public final class ServiceFactory implements Function0 {
    /**
     * Fixed at construction; kinds 0 and 1 return Unit, and values above 15 behave like kind 9.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final Unit unit;
        switch (this.kind) {

            // This empty case has no break, so it falls through into case 1 and kind 0 also
            // returns Unit.
            case 0: {
            }
            case 1: {
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                AppServices services = TranslateApplication.contextHolder;
                final Object holder = SettingsRepository.Companion;
                return new SettingsRepository(AppServices.getContext());
            }
            case 3: {
                AppServices services = TranslateApplication.contextHolder;
                return new TtsManager(AppServices.getContext());
            }
            case 4: {
                AppServices services = TranslateApplication.contextHolder;
                Context context = AppServices.getContext();
                return new UserPreferences(context);
            }
            case 5: {
                return new APIClient();
            }
            case 6: {
                final Object holder = AuthManager.Companion;
                AppServices services = TranslateApplication.contextHolder;
                Context context = AppServices.getContext();
                Context sessionContext = AppServices.getContext();
                // Each AuthManager built here gets a new SessionStore made from a second
                // getContext() call, so two factory calls never share a SessionStore.
                SessionStore sessionStore = new SessionStore(sessionContext);
                return new AuthManager(context, sessionStore);
            }
            case 7: {
                AppServices services = TranslateApplication.contextHolder;
                Context context = AppServices.getContext();
                return new NetworkChecker(context);
            }
            case 8: {
                // Returns the array of locales installed in the runtime, not a list.
                return Locale.getAvailableLocales();
            }
            case 9: {
                AppServices services = TranslateApplication.contextHolder;
                return AppServices.getSettings();
            }
            case 10: {
                // fresh mutable state
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 11: {
                // Same as kind 10 but starts at null, so readers of this state must handle a
                // missing value.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 12: {
                return new ScreenDimens();
            }
            case 13: {
                final int level = AppConstants.LEVEL_NONE;
                AppServices services = TranslateApplication.contextHolder;
                // The path is built as filesDir + "/logs/zTranslateLog.txt"; the mixed separators
                // agree because File.separator is "/" on Android. Nothing here creates the logs
                // directory or the file.
                final String value = AppServices.getContext().getFilesDir() + "/logs" + File.separator + "zTranslateLog.txt";
                final Uri localURI = Uri.fromFile(new File(value));
                // Throws if fromFile returned null, so callers always receive a non-null Uri.
                Intrinsics.checkNotNullExpressionValue(localURI, "fromFile(...)");
                return localURI;
            }
            case 14: {
                final int level = AppConstants.LEVEL_NONE;
                AppServices services = TranslateApplication.contextHolder;
                final String value = AppServices.getContext().getFilesDir() + "/logs" + File.separator + "zTranslateLog.txt";
                // Same path as kind 13, returned as a File so callers can open it directly rather
                // than through a URI.
                final File localFile = new File(value);
                return localFile;
            }
            case 15: {
                // Same as kind 5; each call yields a separate APIClient.
                return new APIClient();
            }
            default: {
                AppServices services = TranslateApplication.contextHolder;
                return AppServices.getSettings();
            }
        }
    }
}
