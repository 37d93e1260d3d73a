/*
 * Declares the typed keys under which four boolean settings are stored; each key is matched by its
 * string name, so renaming a string orphans values already saved.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

public abstract class PrefKeys {
    public static final Preferences.Key<Boolean> CRASH_REPORTS_KEY = new Preferences.Key<>("crashReports");
    public static final Preferences.Key<Boolean> SEND_ANONYMOUS_KEY = new Preferences.Key<>("sendAnonymous");
    public static final Preferences.Key<Boolean> USAGE_REPORTS_KEY = new Preferences.Key<>("usageReports");
    public static final Preferences.Key<Boolean> TEXT_COPY_KEY = new Preferences.Key<>("TEXT_COPY");
}
