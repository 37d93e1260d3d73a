package app.prefs;

import I2.e_2;

/**
 * Key constants for the settings store. The stored names must stay fixed, or values saved earlier
 * can no longer be found.
 */
public abstract class PrefKeys {
    public static final e_2 CRASH_REPORTS_KEY = new e_2("crashReports");
    public static final e_2 SEND_ANONYMOUS_KEY = new e_2("sendAnonymous");
    public static final e_2 USAGE_REPORTS_KEY = new e_2("usageReports");
    public static final e_2 TEXT_COPY_KEY = new e_2("TEXT_COPY");
}
