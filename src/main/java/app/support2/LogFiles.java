package app.support2;

/**
 * Where the app keeps its log files: the "logs" folder under the files directory, or the files
 * directory itself when that folder can't be made. Set once by the application at start.
 */
public final class LogFiles {
    public static String logFilesLocation;

    private LogFiles() {
    }
}
