/*
 * Tracks the app's foreground use from process lifecycle events. On ON_START it launches a
 * PrefsTask on the shared BackgroundExecutor unless one is already flagged active, and it decides
 * whether a new usage window begins. On ON_STOP it clears that flag and records when the app left
 * the foreground. Both branches read and write static state on BackgroundExecutor and
 * FirstRunStore.dataStoreMigration, so the timestamp that ON_STOP stores is what the next ON_START
 * measures against.
 */
package app.translate.ui;

import app.background.BackgroundExecutor;
import app.camera.PrefsTask;
import app.firstrun.FirstRunStore;
import app.firstrun.MigrationState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.prefs.SettingsRepository;

import com.zoho.translate.TranslateApplication;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the background preferences job when the app comes to the foreground and
 * records foreground and background times.
 */
public final class AppLifecycleObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        AppServices services = TranslateApplication.contextHolder;
        switch (event) {
            case ON_START:
                ExecutorService executor = BackgroundExecutor.executor;
                AppServices appServices = TranslateApplication.contextHolder;
                SettingsRepository settings = AppServices.getSettings();
                Intrinsics.checkNotNullParameter(settings, "prefs");
                // The flag is set before the task is queued and only ON_STOP clears it, so several
                // ON_START events with no stop between them queue a single task.
                if (!BackgroundExecutor.backgroundJobActive) {
                    BackgroundExecutor.backgroundJobActive = true;
                    BackgroundExecutor.executor.execute(new PrefsTask(20, settings));
                }

                // Start a new window when none exists yet or the app was in the background for at least windowMillis.
                FirstRunStore firstRunStore = FirstRunStore.INSTANCE;
                long epochMillis = System.currentTimeMillis();
                firstRunStore.getClass();
                MigrationState state = FirstRunStore.dataStoreMigration;
                Long prevSeenMs = state.lastSeen;
                // Example with a windowMillis of 1,800,000: a stop at 1,000,000 followed by a
                // start at 2,900,000 gives 1,900,000, so startedAt moves to 2,900,000, while a
                // start at 2,000,000 keeps the old start. A null lastSeen, as after two starts
                // with no stop between, opens a window only while startedAt is still -1.
                if (state.startedAt == -1L || prevSeenMs != null && epochMillis - prevSeenMs >= state.windowMillis) {
                    state.startedAt = epochMillis;
                }
                // Cleared so that lastSeen is non-null only while the app is stopped.
                state.lastSeen = null;
                break;

            case ON_STOP:
                ExecutorService executor1 = BackgroundExecutor.executor;
                BackgroundExecutor.backgroundJobActive = false;

                FirstRunStore firstRunStore1 = FirstRunStore.INSTANCE;
                long nowMs = System.currentTimeMillis();
                firstRunStore1.getClass();
                // Stored as a boxed Long and read back as prevSeenMs on the next ON_START.
                FirstRunStore.dataStoreMigration.lastSeen = nowMs;
                break;

            default:
                break;
        }
    }
}
