/*
 * Holds the single analytics module instance shared by the trackers, plus fixed debug and logging
 * flags.
 */
package app.analytics;

import com.zoho.zennonix.analytics.AnalyticsModuleImpl;

public abstract class AnalyticsConstants {

    public static final AnalyticsModuleImpl module = AnalyticsModuleImpl.INSTANCE;

    public static final boolean debugMode = true;

    public static final boolean loggingEnabled = true;

}
