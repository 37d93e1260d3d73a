/*
 * Provides lazily built shared instances of the analytics trackers and lifecycle listeners. The
 * default lazy is synchronized, so each instance is created once, even across threads. One
 * ScreenTracker is shared by the event tracker and all three listeners, so activity, fragment and
 * app-stop screen updates land in the same state.
 */
package com.zoho.zennonix.analytics.internal.di

import com.zoho.zennonix.analytics.ZennonixAnalytics
import com.zoho.zennonix.analytics.internal.ZennonixActivityLifeCycle
import com.zoho.zennonix.analytics.internal.ZennonixAppLifeCycle
import com.zoho.zennonix.analytics.internal.ZennonixFragmentLifeCycle
import com.zoho.zennonix.analytics.internal.api.ApiTracker
import com.zoho.zennonix.analytics.internal.event.EventTracker
import com.zoho.zennonix.analytics.internal.screen.ScreenTracker
import com.zoho.zennonix.analytics.internal.session.SessionTracker

internal object ZAnalyticsGraph {

    /**
     * Reads ZennonixAnalytics.analyticsPref on first access. That first access happens through
     * this property, apiTracker or appLifeCycle, so analyticsPref must be ready before any of them
     * is first used.
     */
    internal val sessionTracker: SessionTracker by lazy {
        SessionTracker(ZennonixAnalytics.analyticsPref)
    }

    internal val screenTracker: ScreenTracker by lazy {
        ScreenTracker()
    }

    internal val eventTracker: EventTracker by lazy {
        EventTracker(screenTracker)
    }

    internal val apiTracker: ApiTracker by lazy {
        ApiTracker(sessionTracker)
    }

    internal val appLifeCycle: ZennonixAppLifeCycle by lazy {
        ZennonixAppLifeCycle(sessionTracker, screenTracker)
    }

    internal val activityLifeCycle : ZennonixActivityLifeCycle by lazy{
        ZennonixActivityLifeCycle(screenTracker)
    }

    internal val fragmentLifeCycle : ZennonixFragmentLifeCycle by lazy{
        ZennonixFragmentLifeCycle(screenTracker)
    }
}
