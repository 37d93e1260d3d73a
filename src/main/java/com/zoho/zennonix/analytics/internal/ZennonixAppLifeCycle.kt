/*
 * Maps app-level lifecycle changes onto session and screen tracking. Entering the foreground
 * starts a session. Moving to the background ends the session first and then has the shared screen
 * tracker end its foreground screens.
 */
package com.zoho.zennonix.analytics.internal

import com.zoho.zennonix.analytics.internal.screen.ScreenTracker
import com.zoho.zennonix.analytics.internal.session.SessionTracker
import com.zoho.zennonix.core.lifecycle.AppLifeCycleEvents
import com.zoho.zennonix.core.lifecycle.AppLifeCycleListener

internal class ZennonixAppLifeCycle(
    private val sessionTracker: SessionTracker,
    private val screenTracker: ScreenTracker
): AppLifeCycleListener {
    override fun onLifeCycleEvent(event: AppLifeCycleEvents) {
        when(event){
            AppLifeCycleEvents.ON_START ->{
                sessionTracker.startSession()
            }

            AppLifeCycleEvents.ON_STOP ->{
                //foreground to background
                sessionTracker.endSession()
                screenTracker.endForegroundScreens()
            }
        }
    }
}
