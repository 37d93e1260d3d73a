/*
 * Turns Android activity and fragment callbacks into app-level foreground and background events
 * plus per-activity and per-fragment events, and sends them to listener lists held on
 * ZennonixModule. A resume goes through onLaunch. On the first resume after being in the
 * background, onLaunch records session data, starts updates and sync on a worker coroutine, and
 * dispatches app ON_START. A pause sets isInPausedState, then waits 500 ms on the main dispatcher
 * and dispatches app ON_STOP unless a resume has cleared the flag in the meantime. The three
 * boolean flags are shared between onLaunch and that delayed pause check.
 */
package com.zoho.zennonix.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.DebugView
import com.zoho.zennonix.core.engage.EngagementManager
import com.zoho.zennonix.core.getBatteryLevel
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.isDebugViewEnabled
import com.zoho.zennonix.core.moduleupdates.ZennonixModuleUpdates
import com.zoho.zennonix.core.sync.SyncManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LifeCycleDispatcher(
    private val context: Context,
    private val zennonixEngagementManager: EngagementManager,
    private val zennonixModuleUpdates: ZennonixModuleUpdates,
    private val syncManager: SyncManager,
    private val debugViewImpl: DebugView,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO,
    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * True between an app ON_START and its matching ON_STOP; onLaunch reads it to tell whether a
     * resume begins a new session.
     */
    private var isInForeground = false
    /**
     * Set by onLaunch when it dispatches app ON_START; the delayed pause check dispatches ON_START
     * first if this is still false, so ON_STOP always follows a start.
     */
    private var isOnStartDispatched = false
    /**
     * Starts true, is set on every pause and cleared by onLaunch; the delayed pause check only
     * acts while it stays true.
     */
    private var isInPausedState  = true

    /**
     * Held weakly so a finished activity is not kept alive; set to null on pause until the next
     * resume.
     */
    var currentActivity: WeakReference<Activity>? = null


    /**
     * Passing the activity already on screen runs onLaunch at once, because its resume may have
     * happened before these callbacks were registered. context must be an Application or the cast
     * throws.
     */
    fun init(activity: Activity? = null) {
        if(activity != null) {
            onLaunch(activity)
        }

        (context as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                registerFragmentCallBack(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {
               onLaunch(activity)
            }

            override fun onActivityPaused(activity: Activity) {
                // Pause can be triggered in normal scenarios also, so wait briefly
                // before treating the app as moved to background
                isInPausedState  = true
                // Example: A pauses and B resumes 200 ms later, so onLaunch clears the flag and
                // nothing is stopped; if no resume arrives within 500 ms, the app is treated as
                // backgrounded.
                CoroutineScope(mainDispatcher).launch {
                    delay(500)
                    if (isInPausedState) {
                        if (!isOnStartDispatched) {
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)
                            isInForeground = true
                        }
                        // Dispatch stop only once per foreground session
                        if (isInForeground) {
                            // Cleared before dispatching so the next onLaunch sees wasInBackground
                            // as true and starts a new session.
                            isInForeground = false
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP)
                            debugViewImpl.cancelTimer()
                            zennonixEngagementManager.processInMemEngagements()
                            ZennonixModule.scheduleWork()
                        }
                    }
                }
                // The activity-level stop is sent at once; only the app-level stop waits for the
                // delay.
                dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_STOP, activity)
                currentActivity = null
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    internal fun dispatchActivityLifeCycleEvent(
        event: ActivityLifeCycleEvents,
        activity: Activity
    ) {
        ZennonixModule.activityLifecycleListeners.forEach {
            it.onLifeCycleEvent(event, activity)
        }
    }

    internal fun dispatchAppLifeCycleEvent(event: AppLifeCycleEvents) {
        ZennonixModule.appLifecycleListeners.forEach {
            it.onLifeCycleEvent(event)
        }
    }

    internal fun dispatchFragmentLifeCycleEvent(
        event: FragmentLifeCycleEvents,
        fragment: Fragment
    ) {
        ZennonixModule.fragmentLifeCycleListener.forEach {
            it.onLifeCycleEvent(event, fragment)
        }
    }

    fun onLaunch(activity: Activity) {
        currentActivity = WeakReference(activity)
        isInPausedState = false
        // Example: the first resume after a stop has isInForeground false, so the session block
        // runs once; switching between activities skips it.
        val wasInBackground = !isInForeground
        isInForeground = true
        if (wasInBackground) {
            CoroutineScope(workerDispatcher)
                .launch {
                    zennonixModuleUpdates.fetchAndDispatchUpdates()
                    syncManager.doSync()
                }
            ZennonixModule.sessionStartTime = getCurrentTime()
            ZennonixModule.batteryLevelIn = getBatteryLevel(activity)
            isOnStartDispatched = true
            ZennonixModule.isDebugViewEnabled = isDebugViewEnabled(activity)
            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)
            debugViewImpl.launchSyncTimer()
        }
        dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_START, activity)
    }

   /**
    * The cast throws for activities that are not an AppCompatActivity; the exception is caught and
    * printed, so those activities get no fragment events. Passing true also registers for child
    * fragments.
    */
   fun  registerFragmentCallBack(activity: Activity){
       try {
           (activity as AppCompatActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
               object : FragmentManager.FragmentLifecycleCallbacks() {
                   override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
                       super.onFragmentPaused(fm, fragment)
                       // A fragment pause is reported as ON_STOP and a resume as ON_START,
                       // matching how activities are mapped.
                       dispatchFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_STOP, fragment)
                   }

                   override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                       super.onFragmentResumed(fm, fragment)
                       dispatchFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_START, fragment)
                   }
               }, true
           )
       } catch (pe: Exception){
          pe.printStackTrace()
       }
    }
}
