/*
 * Handles an uncaught crash on the IO dispatcher by recording it through the tracker's exception
 * controller as a native crash report, then scheduling a data sync. React Native JavaScript
 * exceptions are skipped.
 */
package com.zoho.zennonix.crash

import android.content.Context

import com.zoho.zennonix.core.exceptions.ZennonixCrashCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ZennonixCrashListener(private val context: Context): ZennonixCrashCallback {

    override suspend fun onAppCrash(thread: Thread, throwable: Throwable){
        withContext(Dispatchers.IO){
            try {
                // React Native JS exceptions are not recorded as native crashes.
                try {
                    // Looked up by reflection so the class works without React Native; if the
                    // class is absent, recording continues.
                    val reactClass = Class.forName("com.facebook.react.common.JavascriptException")
                    if(reactClass.isInstance(throwable)) return@withContext
                } catch (_: ClassNotFoundException) {}

                // Delivery depends on the tracker's instant-sync setting, and timed delivery
                // depends on whether an activity is currently started.
                ZennonixCrashTracker.exceptionController.recordCrash(
                    statJson = StackTrace.buildException(throwable),
                    forceAnonymous = false,
                    attemptDelivery = ZennonixCrashTracker.attemptInstantSync,
                    isTimedDelivery = ZennonixCrashGraph.isLaunching
                )
            }catch (e: Exception){
                // Any failure while building or recording ends the handler without scheduling a
                // sync.
                return@withContext
            }
            try {
                // Failures here are swallowed so they cannot surface from the crash handler.
                ZennonixCrashTracker.scheduleDataSyncJob()
            }catch (e : Exception){}
        }
    }
}
