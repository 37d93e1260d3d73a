package com.zoho.zennonix.analytics

import android.content.Context
import android.content.SharedPreferences
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.engage.ZennonixEngagement

/**
 * What ZennonixAnalytics needs of the analytics module: where engagements go, its preferences
 * and context, and the theme of its consent popups.
 */
interface AnalyticsModule {
    val engagementPreference: SharedPreferences
    val engagementContext: Context
    val popupTheme: Int
    fun addEngagementData(engagement: ZennonixEngagement)
    suspend fun engagementFlush()
    fun engagementManager(): EngagementManager
}
