/*
 * Turns crash data into JSON report objects, either from an ANR's ApplicationExitInfo trace or
 * from a Throwable or ready-made trace string. Every report mixes device and session values from
 * ZennonixModule with the screen name and custom properties from ZennonixCrashTracker. Each report
 * starts with a happened count of one and a single happened time. buildANR keeps only the trace
 * text from the main thread onward, via getFullStackTrace. The Throwable overload of
 * buildException flattens the cause chain into text through processThrowable before delegating to
 * the string overload.
 */
package com.zoho.zennonix.crash

import android.app.ApplicationExitInfo
import android.os.Build
import java.io.ByteArrayOutputStream

import androidx.annotation.RequiresApi

import com.zoho.zennonix.DebugLogger
import com.zoho.zennonix.core.ZennonixModule
import com.zoho.zennonix.core.getCurrentTime
import com.zoho.zennonix.core.exceptions.PlatformCrashType

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

import org.json.JSONObject

internal object StackTrace {

    private const val MAX_STACK_TRACE_LENGTH = 100000
    /**
     * processThrowable writes at most this many throwables: the original plus up to nine causes,
     * since level starts at 1 and the loop runs while level <= 10.
     */
    private const val CAUSE_DEPTH = 10

    /**
     * Needs API 30 because ApplicationExitInfo.traceInputStream exists only there; timestamp is
     * supplied by the caller rather than read from the clock.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    fun buildANR(
        applicationExitInfo: ApplicationExitInfo,
        timestamp: Long,
        issueName: String?,
        customProperties: JSONObject? = null
    ): JSONObject? {
        // Null only when the trace stream is missing or fails to open; a trace with no end marker
        // yields an empty message instead.
        val stackTrace = getFullStackTrace(applicationExitInfo)?:return null
        val exception = JSONObject()
        exception.apply {
            put("issuename", issueName)
            put("happenedat", timestamp)
            // An explicit customProperties wins, then the tracker's stored ones, and an empty
            // object is used so the key is always present.
            put("customproperties", customProperties ?: ZennonixCrashTracker.getCustomProperties()?: JSONObject())
            put("screenname", ZennonixCrashTracker.currentActivityName)
            put("sessionstarttime", ZennonixModule.sessionStartTime)
            put("ram", ZennonixModule.totalRAM)
            put("rom", ZennonixModule.ROM)
            put("edge", ZennonixModule.edgeStatus)
            put("batterystatus", ZennonixModule.batteryLevelIn)
            put("orientation", ZennonixModule.orientation.value)
            put("serviceprovider", ZennonixModule.serviceProvider)
            put("networkstatus", ZennonixModule.networkStatus)
            put("message", stackTrace)
            put("happenedcount", 1)
            // ANR reports are always tagged native, unlike buildException, which maps the platform
            // type.
            put("errortype", "native")
            put("listofhappenedtime", timestamp)
        }
        return exception
    }

    fun buildException(issueName: String, stackTrace: String, platformType: PlatformCrashType = PlatformCrashType.NATIVE_CRASH, customProperties: JSONObject? = null): JSONObject {
        // One timestamp is read and reused for happenedat and listofhappenedtime so both fields
        // match.
        val happenedTime = getCurrentTime()
        // Exhaustive over the three platform types, e.g. JS_CRASH is reported as "reactnative".
        val typeValue = when(platformType){
            PlatformCrashType.NATIVE_CRASH -> "native"
            PlatformCrashType.JS_CRASH -> "reactnative"
            PlatformCrashType.FLUTTER_CRASH -> "flutter"
        }
        val exception = JSONObject()
        exception.apply {
            put("networkstatus", ZennonixModule.networkStatus)
            put("serviceprovider", ZennonixModule.serviceProvider)
            put("orientation", ZennonixModule.orientation.value)
            put("batterystatus", ZennonixModule.batteryLevelIn)
            put("edge", ZennonixModule.edgeStatus)
            put("ram", ZennonixModule.totalRAM)
            put("rom", ZennonixModule.ROM)
            put("sessionstarttime", ZennonixModule.sessionStartTime)
            put("customproperties", customProperties ?: ZennonixCrashTracker.getCustomProperties()?: JSONObject())
            put("issuename", issueName)
            put("screenname", ZennonixCrashTracker.currentActivityName)
            put("happenedat", happenedTime)
            put("message", stackTrace)
            put("happenedcount", 1)
            put("listofhappenedtime", happenedTime)
            put("errortype", typeValue)
        }
        return exception
    }

    fun buildException(throwable: Throwable, customProperties: JSONObject? = null): JSONObject {
        // A null message becomes an empty issue name; the platform type defaults to NATIVE_CRASH.
        return buildException(throwable.message ?: "", throwable.processThrowable(), customProperties = customProperties)
    }


    // Collects the ANR trace from the "main" thread section up to the "----- end" marker.
    @RequiresApi(Build.VERSION_CODES.R)
    private fun getFullStackTrace(applicationExitInfo: ApplicationExitInfo): String? {
        // A null stream and an IOException both end with null, but only the IOException is logged.
        val inputStream = try {
            applicationExitInfo.traceInputStream
        } catch (e: IOException) {
            DebugLogger.error("ZennonixCrash Tracker - An error occurred while retrieving the ANR stack trace.", e)
            return null
        } ?: return null
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        var collecting = false
        var ended = false
        val stackTraceBuilder = StringBuilder()
        var result = ""

        // Lines before the first one containing "main" followed by a space are skipped; after that
        // every line, including later thread sections, is kept. The end-marker line itself is
        // never appended because the ended check comes before the append.
        while (true) {
            val line = reader.readLine() ?: break
            if (line.contains("\"main\" ")) {
                collecting = true
            }
            if (line.contains("----- end")) {
                ended = true
            }
            if (ended) {
                result = stackTraceBuilder.toString()
                break
            }
            if (collecting) {
                stackTraceBuilder.append("$line\n")
            }
        }
        reader.close()
        return result
    }

    /**
     * Returns the first quoted span including its quotes, e.g. "\"main\" prio=5" gives "\"main\"",
     * or null if the text has no quoted span.
     */
    private fun getThreadName(enter: String): String? {
        val regex = Regex("\"(.*?)\"")
        return regex.find(enter)?.value
    }

    /**
     * Keeps input order, dropping empty strings and any string with no quoted thread name.
     */
    fun makeStrace(listOfTrace: List<String>): ArrayList<ANRTrace> {
        val arrayList = listOfTrace.foldIndexed(ArrayList<ANRTrace>()){ _, acc, trace ->
            if (trace.isNotEmpty()) {
                getThreadName(trace)?.let {
                    acc.add(ANRTrace(it, trace))
                }
            }
            acc
        }
        return arrayList
    }

    /**
     * Produces Java-style text, e.g. "java.lang.RuntimeException: a\n\tat
     * pkg.Cls.run(Cls.kt:10)\nCaused by: java.io.IOException: b…". A null message prints as
     * "null", and a class without a canonical name prints as an empty string.
     */
    private fun Throwable.processThrowable(): String {
        var currentThrowable: Throwable? = this
        var level = 1
        val boas = ByteArrayOutputStream()

        // The depth cap also ends cyclic cause chains, which would otherwise loop forever.
        while (currentThrowable != null && level <= CAUSE_DEPTH) {
            val exceptionInfo = StringBuilder().apply {
                if (level > 1) append("\nCaused by: ")
                append("${currentThrowable?.javaClass?.canonicalName ?: ""}: ${currentThrowable?.message}")
            }
            var string = exceptionInfo.toString()
            var bytes = string.toByteArray(Charsets.UTF_8)
            boas.write(bytes)

            currentThrowable?.stackTrace?.forEachIndexed { _, element ->
                val className = element.className
                val methodName = element.methodName
                // Missing file names print as "null", and unknown lines show the negative number
                // the JVM reports.
                val fileName = "(${element.fileName}:${element.lineNumber})"
                string = "\n\tat $className.$methodName$fileName"
                bytes = string.toByteArray(Charsets.UTF_8)
                boas.write(bytes)
            }

            currentThrowable = currentThrowable?.cause
            level++
        }

        return String(boas.toByteArray(), Charsets.UTF_8)
    }
}
