package logtree;

import timber.log.Timber;

/**
 * Records exceptions in the app's log: each one goes to the planted log trees (the rolling log
 * file among them) at error level, with its stack trace.
 */
public final class ErrorLog {
    public static final ErrorLog instance = new ErrorLog();

    private ErrorLog() {
    }

    public final void recordException(Throwable throwable) {
        Timber.Forest.e(throwable);
    }
}
