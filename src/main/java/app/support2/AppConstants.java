package app.support2;

// Default log level used where no level applies.
public abstract class AppConstants {

    public static final int LEVEL_NONE;
    public static final int logLevel = 0; // the same default level, under the name most callers read it by

    static {
        // Zero is the value CrashHandler reads as its log level.
        LEVEL_NONE = 0;
        // The line separator is read here but its value is not kept.
        System.getProperty("line.separator");
    }

}
