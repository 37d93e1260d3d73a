package com.zoho.zennonix.analytics

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.analytics.internal.di.ZAnalyticsGraph
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.engage.ZennonixEngagement
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener
import com.zoho.zennonix.core.lifecycle.AppLifeCycleListener
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleListener

/**
 * The analytics module of the SDK core (the first commit's AnalyticsModuleImpl.java belongs to the older copy
 * under zennonix/, which stays out): sessions, screens and events tracked through the lifecycle callbacks
 * that ZennonixAnalytics switches on, and handed to the engagement manager.
 */
object ZennonixAnalyticsModule : ZennonixModule(), AnalyticsModule {

    override val moduleName: Modules get() = Modules.ANALYTICS

    override val moduleAppLifeCycle: AppLifeCycleListener?
        get() = if (ZennonixAnalytics.automaticSessionsTrackingStatus) ZAnalyticsGraph.appLifeCycle else null

    override val moduleActivityLifeCycle: ActivityLifeCycleListener?
        get() = if (ZennonixAnalytics.automaticActivityTrackingStatus) ZAnalyticsGraph.activityLifeCycle else null

    override val moduleFragmentLifeCycle: FragmentLifeCycleListener?
        get() = if (ZennonixAnalytics.automaticFragmentTrackingStatus) ZAnalyticsGraph.fragmentLifeCycle else null

    override fun onInit() {
        scheduleBgSyncJob()
    }

    override val engagementPreference: SharedPreferences
        get() = getPreference("analytics_settings")

    override val engagementContext: Context
        get() = getContext()

    override val popupTheme: Int
        get() = popupThemeRes

    override fun addEngagementData(engagement: ZennonixEngagement) {
        engagementManager.processEngagement(engagement)
    }

    override suspend fun engagementFlush() {
        engagementManager.flush()
    }

    override fun engagementManager(): EngagementManager = engagementManager
}
