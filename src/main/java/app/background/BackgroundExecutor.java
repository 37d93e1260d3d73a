package app.background;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The single background thread of the app's foreground job (PrefsTask): the job is queued when the
 * app or its launcher comes to the foreground, at most once until the next stop clears the flag.
 */
public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean backgroundJobActive;

    private BackgroundExecutor() {
    }
}
