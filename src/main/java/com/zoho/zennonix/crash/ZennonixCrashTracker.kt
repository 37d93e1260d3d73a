package com.zoho.zennonix.crash

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.util.Log

import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.exceptions.ExceptionManager
import com.zoho.zennonix.core.lifecycle.ActivityLifeCycleListener
import com.zoho.zennonix.core.lifecycle.AppLifeCycleListener
import com.zoho.zennonix.core.lifecycle.FragmentLifeCycleListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

internal object ZennonixCrashTracker : ZennonixModule() {
    private val isCrashTrackingEnabled = true
    private val isAnrTrackingEnabled = true
    override val moduleName: Modules = Modules.CRASH_TRACKER
    override val moduleFragmentLifeCycle: FragmentLifeCycleListener? = null
    override val moduleActivityLifeCycle: ActivityLifeCycleListener? get() = ZennonixCrashGraph.activityLifeCycle
    override val moduleAppLifeCycle: AppLifeCycleListener? = null
    private val lock = Any()
    private var customProperties: JSONObject? = null

    /**
     * When true a crash is sent at once, before the process dies; otherwise it waits for the next
     * sync, unless no activity is started (then it is sent at once too).
     */
    var attemptInstantSync = true

    @get:JvmName("crashContext")
    val context: Context get() = getContext()

    val exceptionController: ExceptionManager get() = exceptionManager

    /** The screen shown when the crash happened; empty when no activity is known. */
    val currentActivityName: String get() = getCurrentScreenName()

    /** Properties sent with every crash and ANR; null until the app sets some. */
    fun getCustomProperties(): JSONObject? = synchronized(lock) { customProperties }

    fun setCustomProperties(properties: JSONObject?) {
        synchronized(lock) { customProperties = properties }
    }

    fun scheduleDataSyncJob() = scheduleBgSyncJob()


    /**
     * Registers the crash callback, then, on Android 11 and later, reports the most recent process
     * exit if it was an ANR.
     */
    override fun onInit() {
        if (isCrashTrackingEnabled) {
            val crashCallback = ZennonixCrashGraph.crashTracker
            addCrashObserver(crashCallback)
        }
        @Suppress("RestrictedApi")
        if (isAnrTrackingEnabled ) {
            // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API 30, so
            // older devices get crash tracking without ANR capture.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                return
            }
            if (ZennonixModule.showLogState) Log.d(
                "Zennonix Debug",
                "ZennonixCrashTracker - ANR has been initialized.",
                null
            )
            // Initialize ActivityManager
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Get the recent exit reasons of this app's processes
            val exitInfoList = activityManager.getHistoricalProcessExitReasons(
                context.packageName, 0, 10
            )

            // Only the newest exit is inspected; an ANR followed by a normal exit is not reported.
            if (exitInfoList.isEmpty()) return
            // Fetch the first exit reason, if available
            val exitInfo = exitInfoList[0]

            // Check if the reason for exit is ANR (Application Not Responding)
            if (exitInfo.reason != ApplicationExitInfo.REASON_ANR) {
                // Log when no ANR is found in the exit info
                if(ZennonixModule.showLogState) Log.d(
                    "Zennonix Debug",
                    "ZennonixCrash Tracker - No ANR found in ExitInfo.",
                    null
                )
                return
            }

            // Get the timestamp of when the ANR occurred
            val happenedAt = exitInfo.timestamp

            // The exit description is used as the issue name
            val name = exitInfo.description

            // Fetch the ANR trace stream if available
            val traceInputStream: InputStream? = try {
                // A trace stream can be unavailable, which leaves traceInputStream null and ends
                // capture below.
                exitInfo.traceInputStream
            } catch (e: IOException) {
                // Log error if ANR stack trace retrieval fails
                if(ZennonixModule.showLogState){
                    Log.e(
                        "Zennonix Debug",
                        "ZennonixCrash Tracker - An error occurred while retrieving the ANR stack trace.",
                        e
                    )
                }
               null
            }
            // Collect the main thread's trace up to the end marker; empty if the marker is never reached
            val anrStackTrace: String? = traceInputStream?.let { inputStream ->
                val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
                val stringBuilder = StringBuilder()
                var threadTrace = false
                var endReached = false
                var trace = ""
                while (true) {
                    val line = reader.readLine() ?: break
                    // The main-thread marker is checked before appending, so that header line
                    // itself is included.
                    if (line.startsWith("\"main\" ")) threadTrace = true
                    if (line.startsWith("----- end")) endReached = true
                    if (endReached) {
                        trace = stringBuilder.toString()
                        break
                    }
                    if (threadTrace) stringBuilder.append(line + "\n")
                }
                reader.close()
                trace
            }
            // Stop if no stack trace is available
            if (anrStackTrace == null) {
                if (ZennonixModule.showLogState) Log.d(
                    "Zennonix Debug",
                    "ZennonixCrash Tracker - ANR is not available from ApplicationExitInfo.",
                    null
                )
                return
            }
            val anrJSON = JSONObject().apply {
                put("issuename", name)
                put("happenedat", happenedAt)
                // Shared lock with other writers of custom properties; an empty object is stored
                // when none are set.
                synchronized(lock) {
                    put("customproperties", customProperties ?: JSONObject())
                }
                put("screenname", getCurrentScreenName())
                put("sessionstarttime", 0L)
                put("ram", ZennonixModule.totalRAM)
                put("rom", ZennonixModule.ROM)
                put("edge", ZennonixModule.edgeStatus)
                put("batterystatus", ZennonixModule.batteryLevelIn)
                put("orientation", ZennonixModule.orientation.value)
                put("serviceprovider", ZennonixModule.serviceProvider)
                put("networkstatus", ZennonixModule.networkStatus)
                put("message", anrStackTrace)
                put("happenedcount", 1)
                put("errortype", "native")
                put("listofhappenedtime", happenedAt)
            }
            // Log the ANR JSON data for debugging
            if (ZennonixModule.showLogState) {
                Log.d(
                    "Zennonix Debug",
                    "ZennonixCrash Tracker - ANR JSON: $anrJSON",
                    null
                )
            }

            // Send the ANR data for processing
            val rowProcessor = anrManager
            // The exit timestamp is captured before launching so the coroutine does not touch
            // exitInfo.
            val anrHappenedAt = exitInfo.timestamp
            // Saving runs off the calling thread; sync returns before the ANR is stored.
            CoroutineScope(Dispatchers.IO).launch {
                rowProcessor.recordANR(anrJSON, anrHappenedAt)
            }
            if(ZennonixModule.showLogState) Log.d("Zennonix Debug", "ZennonixCrashTracker - ANR captured.", null)
        }
    }

    /**
     * Empty string when no activity is tracked, the reference has been cleared, or the class has
     * no canonical name.
     */
    private fun getCurrentScreenName(): String {
        val currentActivity = getCurrentActivity()
        return currentActivity?.javaClass?.canonicalName.orEmpty()
    }
}
