/*
 * Starts the SDK by finding optional feature modules by class name, registering them and their
 * lifecycle listeners in ZennonixModule's shared registry, then calling initModule on each
 * registered one. Both public init overloads lead into the private init, which sets the app
 * context before any module is initialized. flush later walks the same registry and runs each
 * recognized module's sync work concurrently on a background coroutine, so it only reaches modules
 * that init registered.
 */
package com.zoho.zennonix.common

import android.app.Activity
import android.app.Application
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.ZennonixModule.Modules
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener
import com.zoho.zennonix.core.lifecycle.AppLifeCycleListener
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Used to initialize Zennonix Android SDK.<br>
 * The [init] or [init] method can be used to initialize Zennonix anywhere, but the preferred way of initialising will be by calling **Zennonix.init()** from **Application.onCreate** callback.
 *
 */
public object  Zennonix {

    @JvmStatic
    public var debugDeviceName: String? = null

    /**
     * Initializes Zennonix android sdk.
     *
     * @param activity needed to initialise activity level modules like In-App-Update etc. If Activity is not passed it will still be be initialized
     * at Activity level lifecycle callbacks.
     *
     */
    public fun init(activity: Activity){
        // Takes the Application from the activity, so this overload sets the same app context as
        // the Application overload.
        val application = activity.application
        init(application,activity)
    }

    /**
     * Initializes Zennonix android sdk.
     *
     * @param application needed to initialise application and sdk and modules.
     *
     */
    public fun init(application: Application){
        init(application,null)
    }

    /**
     * Stores the context first, before the modules are initialized at the end, since they can
     * reach it through ZennonixCoreGraph.
     */
    private fun init(application: Application, activity: Activity? = null){
        ZennonixCoreGraph.appContext = application

        // Maps each enum constant to a fully qualified class name, and constants with no mapping
        // give null and are skipped. A name whose class is not on the classpath fails inside
        // registerModuleWithName and stays out of the registry.
        Modules.values().forEach {
            val moduleClassName = when (it) {
                Modules.ANALYTICS -> "com.zoho.zennonix.analytics.ZennonixAnalyticsModule"
                Modules.REMOTE_CONFIG -> "com.zoho.zennonix.remoteconfig.RemoteConfigModuleImpl"
                Modules.IN_APP_FEEDBACK -> "com.zoho.zennonix.feedback.ZennonixFeedbackModuleImpl"
                Modules.IN_APP_UPDATE -> "com.zoho.zennonix.appupdates.AppUpdateModuleImpl"
                Modules.PUSH_NOTIFICATION -> "com.zoho.zennonix.pns.ZennonixPushNotification"
                Modules.CRASH_TRACKER -> "com.zoho.zennonix.crash.ZennonixCrashTracker"
                Modules.CROSS_PROMOTION -> "com.zoho.zennonix.crosspromotion.ZennonixCrossPromotion"
                Modules.LOGGER -> "com.zoho.zennonix.logger.ZennonixLoggerModuleImpl"
                Modules.IN_APP_RATING -> "com.zoho.zennonix.rateus.ZennonixInAppRatings"
                else -> null
            }
            if(moduleClassName != null) {
                registerModuleWithName(moduleClassName)
            }
        }

        // Passes the activity through, which is null when called from init(Application).
        ZennonixModule.modulesRegistry.forEach{ it.initModule(activity) }
    }

    public fun flush() {
        // Returns at once while the work runs in a new IO-dispatcher scope, so the caller gets no
        // completion signal and sees no errors.
        CoroutineScope(Dispatchers.IO).launch {
            // Each async child starts right away, and keeping the Deferreds lets the final loop
            // wait until all syncs finish.
            val list = mutableListOf<Deferred<*>>()
            ZennonixModule.modulesRegistry.forEach{
                when (it.moduleName) {
                    Modules.ANALYTICS ->  list.add(async{
                        ZennonixCoreGraph.zennonixEngagementManager.flush()
                    })

                    Modules.LOGGER ->  list.add(async{
                        ZennonixCoreGraph.remoteLogsManager.syncLogs()
                    })

                    Modules.CRASH_TRACKER ->  list.add(async{
                       ZennonixCoreGraph.zennonixExceptionManager.apply {
                           syncCrash()
                           syncNonFatal()
                       }
                    })
                    else -> false
                }
            }
            // Added whichever modules were registered.
            list.add(async {
                ZennonixCoreGraph.zennonixDeviceTrackingState.syncDeviceTrackingState()
            })
            list.forEach { it.await() }
        }
    }

    private fun registerModuleWithName(moduleClassName: String, isObjectType: Boolean = true) {
        try {
            // Reads the static INSTANCE field that a Kotlin object declaration generates, so a
            // module class must be an object implementing ZennonixModule. A missing class or
            // field, or a wrong type, throws and is caught below.
            val module = Class.forName(moduleClassName).getDeclaredField("INSTANCE").get(null) as ZennonixModule
            // Only non-null lifecycle hooks are added to the shared listener lists.
            module.moduleAppLifeCycle?.apply { ZennonixModule.addAppLifecyleListener(this) }
            module.moduleActivityLifeCycle?.apply { ZennonixModule.addActivityLifecycleListener(this) }
            module.moduleFragmentLifeCycle?.apply { ZennonixModule.addFragmentLifeCycleListener(this) }
            ZennonixModule.modulesRegistry.add(module)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
