/*
 * Base for feature modules that share static sync state, with SharedPreferences for each instance.
 * Subclasses supply a ModuleType, three config objects and a sync routine. Equality and hashing
 * depend only on the module type, so two instances of one type count as equal. getPreferences
 * opens the file named by that type on first use and caches it in the instance.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import config.PrimaryConfig;

import config.SecondaryConfig;

import config.TertiaryConfig;

import kotlin.Lazy;

import zennonix.di.ServiceLocator;

import app.layout.measure.CoroutineLazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class Module {
    public static long lastSyncTime;
    public static int syncRetryCount;
    public static boolean isInitialized;
    public static final LinkedHashSet debugLogs = new LinkedHashSet<>();
    /**
     * One flag shared by all modules, starting false; AtomicBoolean allows compare-and-set across
     * threads.
     */
    public static final AtomicBoolean isSyncing = new AtomicBoolean(false);
    public static final ArrayList eventQueue;
    public static final ArrayList failedEvents;
    public static final ArrayList pendingEvents;
    public static int lastSyncId;
    public static int lastErrorId;
    private SharedPreferences preferences;
    /**
     * Each Lazy is created per instance from its ConfigKey; CoroutineLazy.lazy controls when the
     * value is computed.
     */
    public final Lazy analyticsConfig = CoroutineLazy.lazy(ConfigKey.ANALYTICS_CONFIG);
    public final Lazy crashConfig = CoroutineLazy.lazy(ConfigKey.CRASH_CONFIG);
    public final Lazy feedbackConfig = CoroutineLazy.lazy(ConfigKey.FEEDBACK_CONFIG);

    static {
        G9.e_2.a();
        eventQueue = new ArrayList<>();
        failedEvents = new ArrayList<>();
        pendingEvents = new ArrayList<>();
        lastSyncId = -1;
        lastErrorId = -1;
    }

    public Module() {
        CoroutineLazy.lazy(ConfigKey.IN_APP_RATING);
        CoroutineLazy.lazy(ConfigKey.QUARTZ_CONFIG);
        CoroutineLazy.lazy(ConfigKey.PUSH_NOTIFICATION_CONFIG);
    }

    @Override
    public boolean equals(Object other) {
        // Modules are equal exactly when their types match, whatever their subclass or state; null
        // and objects that are not Modules are never equal.
        if (other == null || !(other instanceof Module) || ((Module) other).getModuleType() != getModuleType()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash comes from the enum constant, so equal types give equal hashes, as equals
        // requires.
        return getModuleType().hashCode();
    }

    public final SharedPreferences getPreferences() {
        // Opens the preference file once per instance; for ANALYTICS the file is
        // analytics_settings.
        if (this.preferences == null) {
            Context appContext = ServiceLocator.appContext;
            Context context = ServiceLocator.getAppContext();
            String fileName = getModuleType().fileName;
            // Reading sharedInstance makes sure ZennonixUtils is initialised before the
            // preferences are fetched.
            Lazy sharedInstance = ZennonixUtils.sharedInstance;
            // MODE_PRIVATE limits the file to this app.
            SharedPreferences sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            Intrinsics.e(sharedPref, "{\n        getSharedPrefe\u2026ntext.MODE_PRIVATE)\n    }");
            this.preferences = sharedPref;
        }
        SharedPreferences sharedPreferences = this.preferences;
        // Throws if the field is still null, which the branch above has already ruled out.
        Intrinsics.c(sharedPreferences);
        return sharedPreferences;
    }

    public abstract PrimaryConfig getPrimaryConfig();

    public abstract SecondaryConfig getSecondaryConfig();

    public abstract TertiaryConfig getTertiaryConfig();

    public abstract ModuleType getModuleType();

    public abstract void sync();

}
