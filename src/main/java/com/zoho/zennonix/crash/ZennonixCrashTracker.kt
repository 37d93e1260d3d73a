package com.zoho.zennonix.crash

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.util.Log

import crashconfig.CrashConfig
import crashconfig.CrashTrackerDefaults
import crashconfig.DefaultCallbacks

import debug.AppticsDebug

import zennonix.di.ServiceLocator

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import app.store.ZennonixTransactions
import app.store.Module
import app.store.ModuleType

internal object ZennonixCrashTracker : Module() {
    private val isCrashTrackingEnabled = true
    private val isAnrTrackingEnabled = true
    override fun getPrimaryConfig(): CrashConfig = CrashTrackerDefaults.configLazy.value
    override fun getSecondaryConfig() = null
    override fun getTertiaryConfig() = null
    override fun getModuleType(): ModuleType = ModuleType.CRASH_TRACKER
    private val lock = Any()
    private val defaultCallbackLazy = lazy { DefaultCallbacks() }


    /**
     * Registers the crash callback, then, on Android 11 and later, reports the most recent process
     * exit if it was an ANR.
     */
    override fun sync() {
        if (isCrashTrackingEnabled) {
            val crashCallback = CrashTrackerDefaults.callbackLazy.value
            ServiceLocator.uncaughtExceptionLogger.callbacks.add(crashCallback)
        }
        @Suppress("RestrictedApi")
        if (isAnrTrackingEnabled ) {
            // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API 30, so
            // older devices get crash tracking without ANR capture.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
                return
            }
            if (AppticsDebug.isLoggingEnabled()) Log.d(
                "Zennonix Debug",
                "ZennonixCrashTracker - ANR has been initialized.",
                null
            )
            // Initialize ActivityManager
            val activityManager =
                ServiceLocator.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Get the recent exit reasons of this app's processes
            val exitInfoList = activityManager.getHistoricalProcessExitReasons(
                ServiceLocator.appContext.packageName, 0, 10
            )

            // Only the newest exit is inspected; an ANR followed by a normal exit is not reported.
            if (exitInfoList.isEmpty()) return
            // Fetch the first exit reason, if available
            val exitInfo = exitInfoList[0]

            // Check if the reason for exit is ANR (Application Not Responding)
            if (exitInfo.reason != ApplicationExitInfo.REASON_ANR) {
                // Log when no ANR is found in the exit info
                if(AppticsDebug.isLoggingEnabled()) Log.d(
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
                if(ZennonixTransactions.buildSettings().debugFlag().toBoolean()){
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
                if (AppticsDebug.isLoggingEnabled()) Log.d(
                    "Zennonix Debug",
                    "ZennonixCrash Tracker - ANR is not available from ApplicationExitInfo.",
                    null
                )
                return
            }
            val anrJSON = JSONObject().apply {
                put("issuename", name)
                put("happenedat", happenedAt)
                // Shared lock with other writers of custom properties; here an empty object is
                // always stored.
                synchronized(lock) {
                    put("customproperties", JSONObject())
                }
                put("screenname", getCurrentScreenName())
                put("sessionstarttime", 0L)
                put("ram", ZennonixTransactions.ramInfo(ServiceLocator.appContext))
                put("rom", ZennonixTransactions.romInfo())
                put("edge", AppticsDebug.edge())
                put("batterystatus", syncRetryCount)
                put("orientation", AppticsDebug.orientation())
                put("serviceprovider", ZennonixTransactions.serviceProvider(ServiceLocator.appContext))
                put("networkstatus", AppticsDebug.networkStatus())
                put("message", anrStackTrace)
                put("happenedcount", 1)
                put("errortype", "native")
                put("listofhappenedtime", happenedAt)
            }
            // Log the ANR JSON data for debugging
            if (AppticsDebug.isLoggingEnabled()) {
                Log.d(
                    "Zennonix Debug",
                    "ZennonixCrash Tracker - ANR JSON: $anrJSON",
                    null
                )
            }

            // Send the ANR data for processing
            val rowProcessor = crashRowProcessor
            // The exit timestamp is captured before launching so the coroutine does not touch
            // exitInfo.
            val anrHappenedAt = exitInfo.timestamp
            // Saving runs off the calling thread; sync returns before the ANR is stored.
            CoroutineScope(Dispatchers.c).launch {
                rowProcessor.saveAnr(anrHappenedAt, anrJSON)
            }
            if(AppticsDebug.isLoggingEnabled()) Log.d("Zennonix Debug", "ZennonixCrashTracker - ANR captured.", null)
        }
    }

    /**
     * Empty string when no activity is tracked, the reference has been cleared, or the class has
     * no canonical name.
     */
    private fun getCurrentScreenName(): String {
        val currentActivity = ServiceLocator.apiService.currentActivity
        return currentActivity?.get()?.javaClass?.canonicalName.orEmpty()
    }
}
