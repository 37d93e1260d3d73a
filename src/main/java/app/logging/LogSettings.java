package app.logging;

import android.util.Log;

/**
 * The app's log level: the lowest android.util.Log priority its log calls are meant for. Callers
 * read it before logging a step.
 */
public final class LogSettings {
    public static int level = Log.DEBUG;

    private LogSettings() {
    }
}
