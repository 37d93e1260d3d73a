package com.zoho.zennonix.analytics;

/**
 * Singleton analytics module; engagement state lives in the tracker held by analyticsConfig.
 */
public final class AnalyticsModuleImpl extends ZennonixAnalyticsModule {

    public static final AnalyticsModuleImpl INSTANCE = new AnalyticsModuleImpl();

    private AnalyticsModuleImpl() {
    }

    /**
     * Always 0.
     */
    public int getType() {
        return 0;
    }
}
