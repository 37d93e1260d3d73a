/*
 * Base class for every library module: it hands subclasses the shared managers, configuration
 * streams, context, current activity and crash hooks, all taken from ZennonixCoreGraph. The
 * companion object holds process-wide state: a one-time init flag, the registry of active modules,
 * tracking defaults, preference-backed flags, live device readings and lifecycle listener lists.
 * initModule runs the shared core setup only on the first call in the process, then calls the
 * subclass's onInit, then registers the module. scheduleWork enqueues a single background stats
 * sync through WorkManager.
 */
package com.zoho.zennonix.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.zoho.zennonix.core.device.DeviceOrientations
import com.zoho.zennonix.core.device.DeviceType
import com.zoho.zennonix.core.di.ZennonixCoreGraph
import com.zoho.zennonix.core.exceptions.ZennonixCrashCallback
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener
import com.zoho.zennonix.core.lifecycle.AppLifeCycleListener
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleListener

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

import org.json.JSONObject

/**
 * Entry point of all the modules.
 * A new module can be added extending [ZennonixModule].
 */
// Abstract class that represents a module in the Zennonix library.
abstract class ZennonixModule {

    // Properties delegated to singletons defined in ZennonixCoreGraph
    val engagementManager by lazy {
        // Each manager is fetched from the graph on first access and then cached on this instance,
        // so merely constructing a module touches none of them.
        ZennonixCoreGraph.zennonixEngagementManager
    }
    val anrManager by lazy {
        ZennonixCoreGraph.zennonixANRManager
    }
    val exceptionManager by lazy {
        ZennonixCoreGraph.zennonixExceptionManager
    }
    val feedbackManager by lazy {
        ZennonixCoreGraph.zennonixFeedbackManager
    }
    /**
     * Despite its name, this property resolves to the graph's push manager.
     */
    val notificationIdReceiver by lazy {
        ZennonixCoreGraph.zennonixPushManager
    }
    val remoteLogsManager by lazy {
        ZennonixCoreGraph.remoteLogsManager
    }

    // Enum class representing the different Zennonix modules
    enum class Modules(val moduleId: Int, val key: String) {
        ANALYTICS(-1, ""),
        CRASH_TRACKER(-1, ""),
        IN_APP_FEEDBACK(-1, ""),
        IN_APP_UPDATE(3, "appupdate"),
        IN_APP_RATING(1, "rateus"),
        REMOTE_CONFIG(2, "remoteconfig"),
        CROSS_PROMOTION(7, "crosspromo"),
        LOGGER(-1, ""),
        PUSH_NOTIFICATION(-1, "")
    }

    /// Abstract properties to be implemented by subclasses
    abstract val moduleName: Modules
    abstract val moduleFragmentLifeCycle: FragmentLifeCycleListener?
    abstract val moduleActivityLifeCycle: ActivityLifeCycleListener?
    abstract val moduleAppLifeCycle: AppLifeCycleListener?

     fun addCrashObserver(callBack:ZennonixCrashCallback){
        // Registers with the same process-wide uncaught exception handler to which initModule adds
        // the core crash listener.
        ZennonixCoreGraph.zennonixUncaughtExceptionHandler.addCrashListener(callBack)
    }

     fun removeCrashObserver(callBack:ZennonixCrashCallback){
        ZennonixCoreGraph.zennonixUncaughtExceptionHandler.removeCrashListener(callBack)
    }

    /// Method to get the live data for app update module configuration
    fun getAppUpdateModuleConfiguration(): LiveData<JSONObject> {
        return ZennonixCoreGraph.zennonixModuleUpdates.appUpdatesResponse
    }
    // Method to get the shared flow for rate us module configuration
    fun getRatingsModuleConfiguration(): SharedFlow<JSONObject?> {
        // Unlike the other configuration getters, rating configuration is a SharedFlow whose
        // emitted value may be null.
        return ZennonixCoreGraph.zennonixModuleUpdates.rateUsResponse
    }
    // Method to get the live data for cross promo module configuration
    fun getCrossPromoModuleConfiguration(): LiveData<JSONObject> {
        return ZennonixCoreGraph.zennonixModuleUpdates.crossPromoResponse
    }
    // Method to get the live data for remote config module configuration
    fun getRCModuleConfiguration(): LiveData<JSONObject> {
        return ZennonixCoreGraph.zennonixModuleUpdates.remoteConfigResponse
    }

    // Suspend function to get module udpates on demand
    suspend fun getColdUpdatesForModule(module: Modules): JSONObject? {
        // Suspends until the module's updates are fetched and returns null when the fetch yields
        // nothing.
        return ZennonixCoreGraph.zennonixModuleUpdates.fetchUpdatesForModule(module)
    }


    // Method to get the SharedPreferences for the module
    private var modulePreferences: SharedPreferences? = null

    /**
     * The first result is cached, so the fileName given on any later call is ignored and the first
     * file's preferences are returned.
     */
    fun getPreference(fileName:String): SharedPreferences {
        if (modulePreferences == null) {
            modulePreferences =
                getContext()
                    .getSharedPref(fileName)
        }
        return modulePreferences!!
    }

    // Method to get the application context
    fun getContext(): Context {
        return ZennonixCoreGraph.appContext
    }

    // Method to get the current activity
    fun getCurrentActivity(): Activity? {
        // The dispatcher holds the activity through a reference read with get(), so this is null
        // when no activity is tracked or it has been released.
        return ZennonixCoreGraph.zennonixLifeCycleDispatcher.currentActivity?.get()
    }

    // Override of equals to compare modules
    override fun equals(other: Any?): Boolean {
        // Equality rests only on moduleName, so two instances of the same module type are equal,
        // and modulesRegistry keeps one entry per Modules value.
        if (other == null) return false
        if (other is ZennonixModule) {
            return other.moduleName == moduleName
        }
        return super.equals(other)
    }

    // Override of hashcode to compare two modules. Hash code of a module will be same as hash code of it's name
    override fun hashCode(): Int {
        // This must stay consistent with equals so that set lookups in modulesRegistry agree with
        // equality.
        return moduleName.hashCode()
    }

    // Method to be called when the module initializes
    internal fun initModule(currentActivity: Activity? = null) {

        // getAndSet makes the core setup run once per process, even when several modules are
        // initialized. onInit and registration still run on every call.
        if (!isInitialized.getAndSet(true)) {
            with(ZennonixCoreGraph) {
                // This start time feeds isValidSession.
                sessionStartTime = getCurrentTime()
                batteryLevelIn = appContext.getBatteryLevel()
                zennonixDeviceManager.init()
                zennonixUserManager.init()
                zennonixUncaughtExceptionHandler.addCrashListener(crashListener)
                zennonixLifeCycleDispatcher.init(currentActivity)

                // These two values must be set before the check below, which reads them.
                defaultTrackingStatus = getContext().getDefaultTrackingState()
                anonymityType = getContext().getAnonymityType()

                // Tracking state is resolved only when it has not been set yet
                if (zennonixDeviceTrackingState.currentTrackingState == -2) {

                    // For example, defaultTrackingStatus 1 with anonymityType 0 gives 1,
                    // defaultTrackingStatus 1 with anonymityType 2 gives 4, and any other
                    // defaultTrackingStatus gives -1.
                    val tempState = if (ZennonixModule.defaultTrackingStatus == 1)
                        (if (ZennonixModule.anonymityType == 0) 1 else 4) else -1
                    zennonixDeviceTrackingState.currentTrackingState = tempState
                }
            }
        }
        // Call the onInit method for subclass-specific initialization
        onInit()

        // The module is added only after onInit returns, so getModuleId reports null for it during
        // onInit, and if onInit throws, it is never registered.
        modulesRegistry.add(this)
    }

    // Abstract method for module-specific initialization
    abstract fun onInit()

    companion object {

        var defaultTrackingStatus: Int = -1
            private set

        var anonymityType: Int = -1
            private set

        /**
         * Contains all the active modules registered for current application.
         */
        internal val modulesRegistry = mutableSetOf<ZennonixModule>()

        // Shared by all modules and flipped to true by the first initModule call.
        @JvmField
        val isInitialized: AtomicBoolean = AtomicBoolean(false)

        @JvmField
        val initMutex = Mutex()

        @JvmField
        val lock = Any()

        var sessionStartTime: Long = 0L
            internal set

        // Two seconds.
        const val VALID_SESSION_TIME_IN_MILLIS = 2 * 1000L

        // Zero means core init has not set a start time, so the session is not valid. Started at
        // 10000 ms, it is still invalid at 11500 ms (1500 < 2000) and valid from 12000 ms.
        val isValidSession: Boolean
            get() {
                val localSessionStartTime = sessionStartTime
                return if (localSessionStartTime != 0L) {
                    (System.currentTimeMillis() - sessionStartTime) >= VALID_SESSION_TIME_IN_MILLIS
                } else {
                    false
                }
            }

        // This and the other device getters query the context on every access, with no caching.
        val appVersionName: String
            get() = ZennonixCoreGraph.appContext.getAppVersionName()

        val serviceProvider: String
            get() = ZennonixCoreGraph.appContext.getServiceProvider()

        val countryName: String
            get() = ZennonixCoreGraph.appContext.getCountryName()

        val currentOsVersion: String
            get() = getOsVersion()

        val deviceType: DeviceType
            get() = ZennonixCoreGraph.appContext.getDeviceType()

        val networkStatus: Int
            get() = ZennonixCoreGraph.appContext.getNetworkStatus()

        val isConnected: Boolean
            get() = ZennonixCoreGraph.appContext.isConnected()

        // Defaults to true until a value is stored. apply writes the value asynchronously, but
        // later reads in this process see it at once.
        var engagementTrackingStatus: Boolean
            get() = ZennonixCoreGraph.corePreference.getBoolean(
                "engagement_tracking_status",
                true
            )
            set(value) {
                ZennonixCoreGraph.corePreference.edit()
                    .putBoolean("engagement_tracking_status", value).apply()
            }

        // Defaults to false until a value is stored.
        var isCurrentVersionArchived: Boolean
            get() = ZennonixCoreGraph.corePreference.getBoolean(
                "is_version_archived", false
            )
            set(value) {
                ZennonixCoreGraph.corePreference.edit()
                    .putBoolean("is_version_archived", value)
                    .apply()
            }

        // Defaults to true until a value is stored.
        var errorTrackingStatus: Boolean
            get() = ZennonixCoreGraph.corePreference.getBoolean(
                "error_tracking_status",
                true
            )
            set(value) {
                ZennonixCoreGraph.corePreference.edit()
                    .putBoolean("error_tracking_status", value).apply()
            }

        val edgeStatus: String
            get() = ZennonixCoreGraph.appContext.getEdgeStatus()

        // Reads the current level on each access, while batteryLevelIn keeps the level captured
        // once at core init.
        val batteryLevel: Int
            get() = ZennonixCoreGraph.appContext.getBatteryLevel()

        val totalRAM: String
            get() = ZennonixCoreGraph.appContext.getTotalRAM()

        val ROM: String
            get() = getTotalROM()

        val orientation: DeviceOrientations
            get() = ZennonixCoreGraph.appContext.getOrientation()

        val showLogState: Boolean
            get() = getShowLog()

        var timeZoneString: String?
            get() = ZennonixCoreGraph.corePreference.getString(
                "timezone_pref",
                null
            )
            set(value) {
                // A null assignment is ignored, so a stored time zone cannot be cleared through
                // this setter.
                value?.run {
                    ZennonixCoreGraph.corePreference.edit().putString("timezone_pref", value)
                        .apply()
                }
            }

        // Captured once during the first initModule call.
        var batteryLevelIn = 0
            internal set

        internal val appLifecycleListeners = arrayListOf<AppLifeCycleListener>()
        internal val activityLifecycleListeners = arrayListOf<ActivityLifeCycleListener>()
        internal val fragmentLifeCycleListener = arrayListOf<FragmentLifeCycleListener>()

        internal fun addAppLifecyleListener(listener: AppLifeCycleListener) {
            // Duplicates are rejected by contains, which uses the listener's equals, so the same
            // listener registered twice is notified once.
            if (!appLifecycleListeners.contains(listener)) {
                appLifecycleListeners.add(listener)
            }
        }


        // Same duplicate check as for app listeners.
        internal fun addFragmentLifeCycleListener(listener: FragmentLifeCycleListener) {
            if (!fragmentLifeCycleListener.contains(listener)) {
                fragmentLifeCycleListener.add(listener)
            }
        }

        // Same duplicate check as for app listeners.
        internal fun addActivityLifecycleListener(listener: ActivityLifeCycleListener) {
            if (!activityLifecycleListeners.contains(listener)) {
                activityLifecycleListeners.add(listener)
            }
        }

        // Returns the enum's fixed moduleId only when a module with that name is registered. For
        // example, REMOTE_CONFIG gives 2 once registered and null before.
        fun getModuleId(module: Modules): Int? {
            var moduleId: Int? = null
            if (modulesRegistry.find { it.moduleName == module } != null) {
                moduleId = module.moduleId
            }
            return moduleId
        }

        fun setContext(context: Context) {
            // Only takes effect before the core graph is initialized; later calls leave the
            // existing context in place.
            if (!ZennonixCoreGraph.isInitialized()) {
                ZennonixCoreGraph.appContext = context
            }
        }

        internal fun scheduleWork() {
            try {
                // The job runs only when the battery is not low and a network connection is
                // available.
                val constraints = Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()

                // The first run waits five minutes, and retries back off exponentially from a
                // 60-minute base.
                val workRequest =
                    OneTimeWorkRequestBuilder<StatsSyncWorker>().setConstraints(constraints)
                        .setInitialDelay(5, TimeUnit.MINUTES)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60L, TimeUnit.MINUTES)
                        .addTag("ZennonixStatsSync")
                        .build()

                // A unique name with REPLACE means each call cancels any pending sync and restarts
                // the five-minute delay.
                WorkManager.getInstance(ZennonixCoreGraph.appContext)
                    .enqueueUniqueWork(
                        "ZennonixStatsSync",
                        ExistingWorkPolicy.REPLACE,
                        workRequest
                    )

            } catch (we: IllegalStateException) {
                // WorkManager.getInstance throws IllegalStateException when WorkManager is not
                // initialized. The error is only printed, so no sync is scheduled.
                we.printStackTrace()
            }
        }

        var locale: Locale? = null
            internal set

        var popupThemeRes = 0
            internal set

        var themeRes = 0
            internal set

        var dynamicTheming = false
            internal set

        // Specifies whether the data stored in local cache needs to be encrypted.
        var localDataEncryption = false

        var isDebugViewEnabled = false
            internal set

        var statusBarAppearance = false
            internal set
    }

    /**
     * Gives code holding a module instance access to the internal companion scheduler.
     */
    fun scheduleBgSyncJob() {
        scheduleWork()
    }

}
