package app.firstrun;

/**
 * The current use window of the app: it starts when the app comes to the foreground after being
 * away for at least windowMillis (or on the first start) and its start time names the session.
 */
public final class MigrationState {
    /** Start of the current window in epoch milliseconds; -1 until the first window starts. */
    public long startedAt = -1L;
    /** When the app last went to the background; null while it is in the foreground. */
    public Long lastSeen;
    public final long windowMillis = 30L * 60L * 1000L;
}
