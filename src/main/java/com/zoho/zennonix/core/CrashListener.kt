/*
 * On an app crash, sends ON_STOP through the lifecycle dispatcher, cancels the debug view's timer,
 * and then calls processInMemEngagements on the engagement manager, in that order.
 */
package com.zoho.zennonix.core

import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.exceptions.ZennonixCrashCallback
import com.zoho.zennonix.core.lifecycle.AppLifeCycleEvents
import com.zoho.zennonix.core.lifecycle.LifeCycleDispatcher

internal class CrashListener(
    private val engagementManager: EngagementManager,
    private val lifeCycleDispatcher: LifeCycleDispatcher,
    private val debugViewImpl: DebugView
) : ZennonixCrashCallback {
    override suspend fun onAppCrash(thread: Thread, throwable: Throwable) {
        lifeCycleDispatcher.dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP)
        debugViewImpl.cancelTimer()
        engagementManager.processInMemEngagements()
    }
}
